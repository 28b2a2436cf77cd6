// Stand-in for Minecraft's Text and MutableText (yarn: net.minecraft.text.Text): a literal with formatting and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2561 {
	private final String literal;
	public final List<class_124> formatting = new ArrayList<>();
	private final List<class_2561> siblings = new ArrayList<>();

	private class_2561(String literal) {
		this.literal = literal;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}

	/**
	 * Formattings only accumulate; Minecraft merges them into one style, a later color replacing
	 * the earlier.
	 */
	public class_2561 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formattings) {
		formatting.addAll(List.of(formattings));
		return this;
	}

	public class_2561 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		StringBuilder sb = new StringBuilder(literal);
		siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}
}
