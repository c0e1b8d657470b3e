/*
 * Supplies SQL text and binds its own arguments into a BindableStatement.
 */
package app.db;

public interface SqlStatementSource {
   String getSql();

   void bindTo(BindableStatement statement);
}
