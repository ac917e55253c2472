// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() { return this.item == Items.f_41852_ || this.count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : this.item; }
	public boolean m_150930_(Item item) { return m_41720_() == item; }
	public int m_41613_() { return m_41619_() ? 0 : this.count; }
	public void m_41774_(int n) { this.count -= n; }
}
