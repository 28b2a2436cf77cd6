// Stand-in for Brigadier's CommandDispatcher: root literals, each with the command that reads its arguments.
package com.mojang.brigadier;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> roots = new HashMap<>();

	public void register(String literal, Command<S> command) {
		roots.put(literal, command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split(" +");
		Command<S> command = roots.get(words[0]);
		if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		try {
			return command.run(source, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			// Any RuntimeException from a command becomes a CommandSyntaxException in this stub,
			// whereas Brigadier lets it propagate.
			throw new CommandSyntaxException("Incorrect argument for command: " + input);
		}
	}

	public interface Command<S> {
		int run(S source, String[] args) throws CommandSyntaxException;
	}
}
