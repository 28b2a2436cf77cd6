// Stand-in for Minecraft's CommandManager (yarn: net.minecraft.server.command.CommandManager): the vanilla commands the mod and the console use.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170() {
		dispatcher.register("scoreboard", class_2170::scoreboard);
		dispatcher.register("setblock", (source, args) -> {
			class_2248 block = class_7923.field_41175.get(class_2960.parse(args[3]));
			if (block == null) throw new CommandSyntaxException("Unknown block: " + args[3]);
			source.world().method_8501(new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])), block.method_9564());
			return 1;
		});
		// Only plain numbers are read, so Minecraft's relative ~ coordinates or entity targets
		// throw NumberFormatException here.
		dispatcher.register("tp", (source, args) -> {
			class_3222 player = source.player();
			player.method_61275(new class_5454(source.world(), new class_243(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])),
					class_243.field_1353, player.method_36454(), player.method_36455(), class_5454.field_52245));
			return 1;
		});
		// Any arguments are ignored: the point is always the caller's own position and facing.
		dispatcher.register("spawnpoint", (source, args) -> {
			class_3222 player = source.player();
			player.method_26284(new class_3222.class_10766(class_5217.class_12064.method_74895(source.world().method_27983(), player.method_24515(),
					player.method_36454(), player.method_36455()), true), !source.silent());
			return 1;
		});
		dispatcher.register("time", (source, args) -> {
			// Names such as day, which Minecraft accepts, fail in Long.parseLong.
			if (!args[0].equals("set")) throw new CommandSyntaxException("Unknown time command: " + args[0]);
			source.world().method_29199(Long.parseLong(args[1]));
			return 1;
		});
		dispatcher.register("weather", (source, args) -> {
			switch (args[0]) {
				case "clear" -> source.world().method_27910(6000, 0, false, false);
				case "rain" -> source.world().method_27910(0, 6000, true, false);
				case "thunder" -> source.world().method_27910(0, 6000, true, true);
				default -> throw new CommandSyntaxException("Unknown weather: " + args[0]);
			}
			return 1;
		});
	}

	public CommandDispatcher<class_2168> method_9235() {
		return dispatcher;
	}

	private static int scoreboard(class_2168 source, String[] args) throws CommandSyntaxException {
		class_269 scoreboard = source.world().method_14170();
		switch (args[0] + " " + args[1]) {
			case "objectives add" -> {
				if (scoreboard.objectives.putIfAbsent(args[2], new class_266()) != null) {
					throw new CommandSyntaxException("An objective already exists by that name");
				}
			}
			case "objectives setdisplay" -> {
				if (args.length > 3) scoreboard.display.put(args[2], objective(scoreboard, args[3]));
				else scoreboard.display.remove(args[2]);
			}
			// Only @s is resolved; any other selector is stored as a literal holder name.
			case "players set" -> objective(scoreboard, args[3]).scores.put(args[2].equals("@s") ? source.player().name : args[2], Integer.parseInt(args[4]));
			default -> throw new CommandSyntaxException("Unknown scoreboard command");
		}
		return 1;
	}

	private static class_266 objective(class_269 scoreboard, String name) throws CommandSyntaxException {
		class_266 objective = scoreboard.method_1170(name);
		if (objective == null) throw new CommandSyntaxException("Unknown scoreboard objective '" + name + "'");
		return objective;
	}

	/** ServerCommandSource: the player, their world, the permission level and whether feedback is silent. */
	public record class_2168(class_3222 player, class_3218 world, int level, boolean silent) {
		public class_2168 method_9217() {
			return new class_2168(player, world, level, true);
		}

		public class_2168 method_9206(int level) {
			return new class_2168(player, world, level, silent);
		}
	}
}
