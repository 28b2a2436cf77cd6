// Stand-in for Minecraft's Scoreboard (yarn: net.minecraft.scoreboard.Scoreboard): objectives by name and display slots.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_269 {
	public final Map<String, class_266> objectives = new HashMap<>();
	public final Map<String, class_266> display = new HashMap<>();

	public class_266 method_1170(String name) {
		return objectives.get(name);
	}

	public class_9014 method_1180(class_1657 holder, class_266 objective) {
		objective.scores.putIfAbsent(holder.name, 0);
		return () -> objective.scores.get(holder.name);
	}
}
