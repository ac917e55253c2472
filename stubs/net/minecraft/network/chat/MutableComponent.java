// Plain stand-in of the Minecraft/Forge host API.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;
import net.minecraft.Util;

// A translatable text resolves against assets/<ns>/lang/en_us.json, trying each part of its key as <ns>
public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANG = new HashMap<>();
	public final String key;
	public final Object[] args;
	MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }

	private static Map<String, String> lang(String ns) {
		return LANG.computeIfAbsent(ns, n -> {
			Map<String, String> map = new HashMap<>();
			Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(Objects.toString(Util.resource("assets/" + n + "/lang/en_us.json"), ""));
			while (m.find()) map.put(m.group(1), m.group(2).replace("\\\"", "\""));
			return map;
		});
	}

	/**
	 * String.format accepts %d and others here; the game's translations accept only %s, %n$s and
	 * %%.
	 */
	public String getString() {
		for (String ns : args == null ? new String[0] : key.split("\\.")) {
			if (lang(ns).containsKey(key)) return String.format(lang(ns).get(key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
		}
		return key;
	}

	public String toString() { return getString(); }
}
