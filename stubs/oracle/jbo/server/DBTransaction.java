// Stand-in for the ADF runtime (not to be had here): the module's database transaction, one JDBC
// connection to the PostgreSQL database that settings.properties names. It caches the entities it
// fetched or created and posts the pending ones on postChanges/commit.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;

public class DBTransaction {
    private static final Pattern ORACLE_CALL = Pattern.compile("(?is)\\s*begin\\s+\\?\\s*:=\\s*(.*?)\\s*;\\s*end\\s*;?\\s*");

    private final ApplicationModuleImpl module;
    private Connection connection;
    private final Map<EntityDefImpl, List<EntityImpl>> cache = new HashMap<>();
    private final Set<EntityImpl> pending = new LinkedHashSet<>();

    DBTransaction(ApplicationModuleImpl module) {
        this.module = module;
    }

    Connection connection() {
        if (connection == null) {
            Map<Object, Object> settings = ADFContext.getCurrent().getApplicationScope();
            try {
                // autosave: as in Oracle, a failed statement leaves the transaction usable
                connection = DriverManager.getConnection(
                    "jdbc:postgresql://" + settings.get("db.host") + ":" + settings.get("db.port") + "/" + settings.get("db.name")
                    + "?autosave=always", (String) settings.get("db.user"), (String) settings.get("db.password"));
                connection.setAutoCommit(false);
            } catch (SQLException e) {
                throw new JboException(e);
            }
        }
        return connection;
    }

    /** An Oracle block "begin ? := F(args);end;" runs as the JDBC function call {? = call F(args)}. */
    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        Matcher call = ORACLE_CALL.matcher(sql);
        try {
            return connection().prepareCall(call.matches() ? "{? = call " + call.group(1) + "}" : sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return connection().prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    List<EntityImpl> cached(EntityDefImpl definition) {
        return cache.computeIfAbsent(definition, d -> new ArrayList<>());
    }

    void added(EntityImpl entity) {
        cached(entity.getDefinition()).add(entity);
        pending.add(entity);
    }

    void changed(EntityImpl entity) {
        pending.add(entity);
    }

    void forget(EntityImpl entity) {
        pending.remove(entity);
        cached(entity.getDefinition()).remove(entity);
    }

    /** Posts the pending entities: removed ones first (details before masters), then the others in order. */
    public void postChanges() {
        List<EntityImpl> batch = new ArrayList<>(pending);
        TransactionEvent event = new TransactionEvent();
        Savepoint savepoint = null;
        try {
            savepoint = connection().setSavepoint();
            for (int i = batch.size() - 1; i >= 0; i--) {
                if (batch.get(i).isDeleted()) {
                    batch.get(i).post(event);
                }
            }
            for (EntityImpl entity : batch) {
                if (!entity.isDeleted()) {
                    entity.post(event);
                }
            }
            connection.releaseSavepoint(savepoint);
        } catch (SQLException | RuntimeException e) {
            try {
                if (savepoint != null) {
                    connection.rollback(savepoint);
                }
            } catch (SQLException ignored) {
                // the original failure is the one to report
            }
            throw e instanceof JboException ? (JboException) e : new JboException(e);
        }
        for (EntityImpl entity : batch) {
            entity.posted();
        }
        pending.removeAll(batch);
    }

    public void commit() {
        postChanges();
        try {
            connection.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Undoes the database work and forgets every cached entity; the module's views fetch again. */
    public void rollback() {
        try {
            connection().rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        cache.clear();
        pending.clear();
        module.rolledBack();
    }

    static Map<String, Integer> columns(ResultSet resultSet) throws SQLException {
        Map<String, Integer> columns = new HashMap<>();
        ResultSetMetaData metaData = resultSet.getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            columns.put(metaData.getColumnLabel(i).toLowerCase(), i);
        }
        return columns;
    }
}
