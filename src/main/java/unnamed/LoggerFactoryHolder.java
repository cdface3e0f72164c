/*
 * Declares access to an SLF4J ILoggerFactory plus a related descriptive string.
 */
package unnamed;

public interface LoggerFactoryHolder {

    org.slf4j.ILoggerFactory getLoggerFactory();

    String getLoggerFactoryClassStr();

}
