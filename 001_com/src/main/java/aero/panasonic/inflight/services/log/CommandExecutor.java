package aero.panasonic.inflight.services.log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Executes a command and returns its output.
 */
public class CommandExecutor {
	private static final String TAG = CommandExecutor.class.getSimpleName();

	private String commandLine = "";
	private boolean running = false;
	private BufferedReader reader = null;

	CommandExecutor() {
		this("");
	}

	/**
	 * Execute the command specified by the commandLine. The result of the commandLine is return as a string.
	 *
	 * @return The output of the executed command.
	 */
	public String execute() {
		String returnString = "";
		// A call made while another is in progress runs nothing and returns an empty string.
		if (!running) {
			Process p = null;
			try {
				running = true;
				// Runtime.exec(String) splits the line on whitespace and runs it without a shell,
				// so quotes, pipes and redirects are passed through as plain arguments.
				p = Runtime.getRuntime().exec(commandLine);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				if (reader != null) {
					String line = "";
					StringBuilder stringBuilder = new StringBuilder();
					// Every line gets a trailing newline, so non-empty output always ends with
					// one.
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line + "\n");
					}
					returnString = stringBuilder.toString();
				}
			} catch (IOException e1) {
				// returnString is set only after the whole stream is read, so any read failure
				// returns an empty string.
				e1.printStackTrace();
			} finally {
				// The flag is cleared even when exec throws, so later calls can still run.
				running = false;
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
				if (p != null) {
					p.destroy();
				}
			}
		}
		return returnString;
	}

	/**
	 * Set the command to be executed for execute()
	 *
	 * @param commandLine
	 */
	public void setCommandLine(String commandLine) {
		this.commandLine = commandLine;
	}

	private CommandExecutor(String commandLine) {
		this.commandLine = commandLine;
		this.running = false;
		this.reader = null;
	}
}
