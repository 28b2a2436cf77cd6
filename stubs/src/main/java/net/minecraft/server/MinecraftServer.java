// Stand-in for Minecraft's MinecraftServer: its worlds, players, scoreboard, commands, functions and task queue.
package net.minecraft.server;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
	public final class_269 scoreboard = new class_269();
	public final List<String> events = new ArrayList<>();
	public final Queue<Runnable> tasks = new ArrayDeque<>();
	public final List<class_3222> players = new ArrayList<>();
	private final Path root;
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_2170 commandManager = new class_2170();
	private final class_2991 functionManager = new class_2991();
	private final class_3324 playerManager = new class_3324();

	/** The overworld, the Nether and each dimension that data/<ns>/dimension/<path>.json on the classpath holds. */
	public MinecraftServer(Path root) throws IOException {
		this.root = root;
		// No End world is made, unlike Minecraft, and only dimension JSON under file: classpath
		// folders adds more, not JSON inside jars.
		addWorld(class_1937.field_25179);
		addWorld(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether")));
		for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
			if (!url.getProtocol().equals("file")) continue;
			Path data = Path.of(URI.create(url.toString()));
			try (Stream<Path> files = Files.walk(data)) {
				files.map(data::relativize)
						.filter(p -> p.getNameCount() == 3 && p.getName(1).toString().equals("dimension") && p.toString().endsWith(".json"))
						.forEach(p -> addWorld(class_5321.method_29179(class_7924.field_41223,
								class_2960.method_60655(p.getName(0).toString(), p.getName(2).toString().replace(".json", "")))));
			}
		}
	}

	private void addWorld(class_5321<class_1937> key) {
		worlds.put(key, new class_3218(this, key));
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public Iterable<class_3218> method_3738() {
		return worlds.values();
	}

	public Path method_27050(class_5218 path) {
		return root.resolve(path.path());
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_2991 method_3740() {
		return functionManager;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void execute(Runnable task) {
		// Always queues, even on the server thread, where Minecraft's execute runs the task at
		// once.
		tasks.add(task);
	}

	/** CommandFunctionManager: functions by id, each run with a command source. */
	public static final class class_2991 {
		public final Map<class_2960, Consumer<class_2170.class_2168>> functions = new HashMap<>();

		public Optional<Consumer<class_2170.class_2168>> method_12905(class_2960 id) {
			return Optional.ofNullable(functions.get(id));
		}

		public void method_12904(Consumer<class_2170.class_2168> function, class_2170.class_2168 source) {
			function.accept(source);
		}
	}

	/** PlayerManager: the players on the server. */
	public final class class_3324 {
		public List<class_3222> method_14571() {
			return players;
		}
	}
}
