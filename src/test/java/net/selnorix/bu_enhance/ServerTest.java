/*
 * Subclasses share one static server, started only while it is null; run hands each line to
 * server.execute with a sender that appends every message's text to replies, which is fresh for
 * each test instance.
 */
package net.selnorix.bu_enhance;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1061;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;

/** Starts the stand-in server once, as its main does, and keeps what the start printed. */
abstract class ServerTest {
	static MinecraftServer server;
	static String startLog;
	final List<String> replies = new ArrayList<>();
	final class_1061 sender = message -> replies.add(message.toString());

	@BeforeAll
	static void start() throws Exception {
		if (server == null) {
			PrintStream out = System.out;
			ByteArrayOutputStream log = new ByteArrayOutputStream();
			System.setOut(new PrintStream(log, true));
			try {
				server = MinecraftServer.start();
			} finally {
				// Restored in finally so a failed start still leaves output going to the console.
				System.setOut(out);
			}
			startLog = log.toString();
		}
	}

	void run(String... lines) {
		for (String line : lines) {
			server.execute(sender, line);
		}
	}
}
