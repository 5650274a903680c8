/*
 * Gives tests a single JDBC connection to PostgreSQL, opened on first use with settings read from
 * the ADF application scope and then reused. Both value and update prepare their statement through
 * it, bind the parameters by position and close the statement, and value also closes the result
 * set.
 */
package renrorex.model.module;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import oracle.adf.share.ADFContext;

/** The tests' own connection to the database, outside the module's transaction. */
public final class Db {
    /**
     * This static field is shared by every test in the JVM, and nothing here closes it.
     */
    private static Connection connection;

    private Db() {
    }

    private static PreparedStatement prepare(String sql, Object... parameters) throws SQLException {
        if (connection == null) {
            Map<Object, Object> settings = ADFContext.getCurrent().getApplicationScope();
            connection = DriverManager.getConnection("jdbc:postgresql://" + settings.get("db.host") + ":" + settings.get("db.port")
                                                     + "/" + settings.get("db.name"), (String) settings.get("db.user"),
                                                     (String) settings.get("db.password"));
        }
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            // JDBC positions start at 1, so parameters[0] binds the first question mark.
            statement.setObject(i + 1, parameters[i]);
        }
        return statement;
    }

    /** The first column of the first row, or null when there is none. */
    public static Object value(String sql, Object... parameters) throws SQLException {
        try (PreparedStatement statement = prepare(sql, parameters); ResultSet result = statement.executeQuery()) {
            return result.next() ? result.getObject(1) : null;
        }
    }

    public static int update(String sql, Object... parameters) throws SQLException {
        try (PreparedStatement statement = prepare(sql, parameters)) {
            return statement.executeUpdate();
        }
    }
}
