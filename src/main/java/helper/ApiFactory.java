package helper;

/**
 * The shared helpers under another name: every method is common.ApiFactory's.
 */
public class ApiFactory extends common.ApiFactory {
}
