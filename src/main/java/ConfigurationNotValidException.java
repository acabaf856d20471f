/**
 * Thrown when the configuration is not valid.
 */
public class ConfigurationNotValidException extends Exception {
	
	/**
	 * Fixed so serialized instances stay compatible; changing it breaks reading older serialized
	 * ones.
	 */
	static final long serialVersionUID = -4227902212700507060L;

	/**
	 * Empty Exception used when nothing more is known about the cause of the
	 * wrong configuration.
	 */
	public ConfigurationNotValidException() {
		super("Configuration not valid");
	}

	/**
	 * Exception with additional description about the cause of the wrong
	 * configuration.
	 * 
	 * @param message a String describing the problem
	 */
	public ConfigurationNotValidException(String message) {
		// Every message starts with the fixed prefix, so callers pass only the cause.
		super("Configuration not valid: " + message);
	}
}
