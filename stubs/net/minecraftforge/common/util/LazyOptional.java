// Plain stand-in of the Minecraft/Forge host API.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	/**
	 * Only tests the supplier; Forge also gives false after invalidate(), which this stub lacks.
	 */
	public boolean isPresent() { return this.supplier != null; }

	public T orElse(T other) {
		if(this.supplier == null) { return other; }
		if(value == null) { value = this.supplier.get(); }
		return value;
	}
}
