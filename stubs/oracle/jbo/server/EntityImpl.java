// Stand-in for the ADF runtime (not to be had here): an entity row. Values are held by attribute index
// in definition order; getAttribute/setAttribute go through get/setAttrInvokeAccessor, so a subclass's
// typed accessors run. The transaction posts new, changed and removed entities through doDML.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

public class EntityImpl extends RowImpl {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    private static final int NEW = 0, UNMODIFIED = 1, MODIFIED = 2, DELETED = 3, DEAD = 4;

    private EntityDefImpl definition;
    private DBTransaction transaction;
    private Object[] values;
    /** Values as the database holds them; null while the entity is new. */
    private Object[] posted;
    private int state = NEW;

    void init(EntityDefImpl definition, DBTransaction transaction) {
        this.definition = definition;
        this.transaction = transaction;
        this.values = new Object[definition.attributes.length];
    }

    void loaded(Object[] fetched) {
        values = fetched;
        posted = fetched.clone();
        state = UNMODIFIED;
    }

    /** An unchanged entity takes the values the database holds now. */
    void refresh(Object[] fetched) {
        if (state == UNMODIFIED) {
            for (AttributeDefImpl attribute : definition.attributes) {
                if (attribute.persistent) {
                    values[attribute.index] = fetched[attribute.index];
                    posted[attribute.index] = fetched[attribute.index];
                }
            }
        }
    }

    protected void create(AttributeList attributeList) {
        definition.applyDefaults(this);
        if (attributeList != null) {
            for (String name : attributeList.getAttributeNames()) {
                AttributeDefImpl attribute = definition.attributes[definition.indexOf(name)];
                setAttributeInternal(attribute.index, AttributeDefImpl.convert(attributeList.getAttribute(name), attribute.type));
            }
        }
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public int getAttributeCount() {
        return values.length;
    }

    StructureDefImpl structure() {
        return definition;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attribute = definition.attributes[index];
        if (!attribute.isAccessor()) {
            return values[index];
        }
        EntityDefImpl target = EntityDefImpl.findDefObject(attribute.accessorTarget);
        List<EntityImpl> rows = target.findByAttributes(transaction, attribute.links, linkValues(attribute.links));
        if (attribute.single) {
            return rows.isEmpty() ? null : rows.get(0);
        }
        return new ListRowIterator(new ArrayList<Row>(rows));
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attribute = definition.attributes[index];
        if (attribute.isAccessor()) {
            EntityImpl master = (EntityImpl) value;
            for (String link : attribute.links) {
                setAttributeInternal(definition.indexOf(link), master == null ? null : master.getAttribute(link));
            }
            return;
        }
        if (Objects.equals(values[index], value)) {
            return;
        }
        values[index] = value;
        if (state == UNMODIFIED) {
            state = MODIFIED;
            transaction.changed(this);
        }
    }

    public boolean isAttributeChanged(int index) {
        return posted == null ? values[index] != null : !Objects.equals(posted[index], values[index]);
    }

    public void remove() {
        if (state == NEW) {
            state = DEAD;
            transaction.forget(this);
        } else if (state != DEAD) {
            state = DELETED;
            transaction.changed(this);
        }
    }

    /** Locks the database row, failing when it vanished or changed since it was read. */
    public void lock() {
        if (state == NEW) {
            return;
        }
        try (PreparedStatement statement = transaction.createPreparedStatement(
                "SELECT * FROM " + definition.table + keyWhere() + " FOR UPDATE NOWAIT", 0)) {
            bindKey(statement, 1);
            try (ResultSet resultSet = statement.executeQuery()) {
                // A row that has vanished fails here with a plain JboException, whereas ADF throws
                // RowAlreadyDeletedException, a subclass of JboException.
                if (!resultSet.next()) {
                    throw new JboException("Row of " + definition.table + " no longer exists");
                }
                for (AttributeDefImpl attribute : definition.attributes) {
                    // Every persistent attribute is compared with its fetched value, and any
                    // difference throws a plain JboException, whereas ADF compares only the
                    // change-indicator attributes when the entity has any, and throws
                    // RowInconsistentException.
                    if (attribute.persistent && !same(AttributeDefImpl.convert(resultSet.getObject(attribute.column), attribute.type),
                                                      posted[attribute.index])) {
                        throw new JboException("Another user has changed the row of " + definition.table);
                    }
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Writes the entity to its table with a parameterised INSERT, UPDATE (of the changed columns) or DELETE. */
    protected void doDML(int operation, TransactionEvent e) {
        List<AttributeDefImpl> columns = new ArrayList<>();
        for (AttributeDefImpl attribute : definition.attributes) {
            if (attribute.persistent && (operation != DML_UPDATE || isAttributeChanged(attribute.index))) {
                columns.add(attribute);
            }
        }
        if (operation == DML_UPDATE && columns.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder();
        if (operation == DML_INSERT) {
            sql.append("INSERT INTO ").append(definition.table).append(" (");
            StringBuilder marks = new StringBuilder();
            for (AttributeDefImpl column : columns) {
                sql.append(marks.length() == 0 ? "" : ", ").append(column.column);
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        } else if (operation == DML_UPDATE) {
            sql.append("UPDATE ").append(definition.table).append(" SET ");
            for (int i = 0; i < columns.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(columns.get(i).column).append(" = ?");
            }
            sql.append(keyWhere());
        } else {
            sql.append("DELETE FROM ").append(definition.table).append(keyWhere());
            columns.clear();
        }
        try (PreparedStatement statement = transaction.createPreparedStatement(sql.toString(), 0)) {
            for (int i = 0; i < columns.size(); i++) {
                AttributeDefImpl.bind(statement, i + 1, values[columns.get(i).index], columns.get(i).type);
            }
            if (operation != DML_INSERT) {
                bindKey(statement, columns.size() + 1);
            }
            statement.executeUpdate();
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
    }

    private String keyWhere() {
        StringBuilder where = new StringBuilder(" WHERE ");
        for (int i = 0; i < definition.keyIndexes.length; i++) {
            where.append(i == 0 ? "" : " AND ").append(definition.attributes[definition.keyIndexes[i]].column)
                 .append(" IS NOT DISTINCT FROM ?");
        }
        return where.toString();
    }

    private void bindKey(PreparedStatement statement, int first) throws SQLException {
        for (int i = 0; i < definition.keyIndexes.length; i++) {
            AttributeDefImpl attribute = definition.attributes[definition.keyIndexes[i]];
            AttributeDefImpl.bind(statement, first + i, posted[attribute.index], attribute.type);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            @SuppressWarnings("unchecked")
            Comparable<Object> comparable = (Comparable<Object>) a;
            return comparable.compareTo(b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Posts this entity: lock and doDML as its state asks. */
    void post(TransactionEvent event) {
        if (state == NEW) {
            doDML(DML_INSERT, event);
        } else if (state == MODIFIED) {
            lock();
            doDML(DML_UPDATE, event);
        } else if (state == DELETED) {
            lock();
            doDML(DML_DELETE, event);
        }
    }

    /** After a successful post the database holds the current values. */
    void posted() {
        if (state == DELETED) {
            state = DEAD;
            transaction.forget(this);
        } else if (state != DEAD) {
            state = UNMODIFIED;
            posted = values.clone();
        }
    }

    boolean isNew() {
        return state == NEW;
    }

    boolean isDeleted() {
        return state == DELETED;
    }

    boolean isRemoved() {
        return state == DELETED || state == DEAD;
    }

    EntityDefImpl getDefinition() {
        return definition;
    }

    boolean hasKey(Object[] keyValues) {
        if (posted == null) {
            return false;
        }
        for (int index : definition.keyIndexes) {
            if (!same(posted[index], keyValues[index])) {
                return false;
            }
        }
        return true;
    }

    boolean matches(String[] names, Object[] expected) {
        for (int i = 0; i < names.length; i++) {
            if (!same(values[definition.indexOf(names[i])], expected[i])) {
                return false;
            }
        }
        return true;
    }

    Object[] linkValues(String[] names) {
        Object[] linked = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            linked[i] = values[definition.indexOf(names[i])];
        }
        return linked;
    }
}
