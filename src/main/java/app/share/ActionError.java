package app.share;

/**
 * The error an ActionListener receives when a share action fails.
 */
public class ActionError {
}
