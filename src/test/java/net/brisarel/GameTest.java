package net.brisarel;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

/** A new world and a player who has just joined it, driven through the console's actions. */
abstract class GameTest {
	static final int ONE_BLOCK = 60, SHOP = 110, LOBBY = 160;

	@TempDir
	Path dir;
	Game game;

	@BeforeEach
	void start() throws Exception {
		game = new Game(dir, new PrintStream(OutputStream.nullOutputStream()));
	}

	/** Right-clicks the menu (slot 0) and clicks the row at that height; gives what the click printed. */
	String choose(int rowY) {
		game.run("hold 0");
		game.run("use");
		game.run("move 100 " + rowY);
		return game.run("click");
	}
}
