package aero.panasonic.inflight.services.log;

/**
 * Generate a string containing log messages, using logcat.
 */
public class LogcatHelper {
	private static final String TAG = LogcatHelper.class.getSimpleName();

	private String filter;
	private Priority priority;

	LogcatHelper() {
		// Defaults to verbose priority.
		this("", Priority.V);
	}

	/**
	 * Use logcat to generate a string containing log messages that match the defined filter and priority.
	 *
	 * @return The string contains log messages that match the defined filter and priority.
	 */
	public String generateLog() {
		/*
		 -v threadtime
		 Displays the date, invocation time, priority/tag, and the PID of the process issuing the message,
		 and the thread ID of the thread issuing the message.

		Output format:
		10-26 10:43:37.292  1080  2577 W PowerUI : getDeviceActivity() isCharging: true

		The time format is MM-DD hh:mm:ss.mmm.
		In sample, it means the log is generated on Oct 26 at 10:43:37.292 from PID 1080 and TID 2577 with Warning priority and PowerUI tag
		:getDeviceActivity() isCharging: true is the content of the log.

		-s
		Sets the default filter spec to silent, so only the given filter:priority is printed.
		*/
		String commandLine = "logcat -d -v threadtime -s " + filter + ":";
		// The enum names are the single letters logcat takes after the colon, e.g. filter
		// "PowerUI" with W gives "PowerUI:W". priority must not be null. -d dumps the current
		// buffer and exits, so execute() returns instead of waiting for new lines.
		commandLine += priority.name();
		CommandExecutor commandExecutor = new CommandExecutor();
		commandExecutor.setCommandLine(commandLine);
		// The filter is inserted unquoted, so a filter containing spaces becomes several
		// arguments.
		return commandExecutor.execute();
	}

	/**
	 * Set the tag as a filter for log messages.
	 *
	 * @param filter
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

	/**
	 * Set the priority as first initial for the defined filter.
	 *
	 * @param priority
	 */
	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	// Define the log level as first initial for the defined filter.
	public enum Priority {V, D, I, W, E};

	private LogcatHelper(String filter, Priority priority) {
		this.filter = filter;
		this.priority = priority;
	}
}
