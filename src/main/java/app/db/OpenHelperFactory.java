/*
 * Builds an OpenHelper from the settings in a DatabaseConfig.
 */
package app.db;

public interface OpenHelperFactory {
   OpenHelper create(DatabaseConfig config);
}
