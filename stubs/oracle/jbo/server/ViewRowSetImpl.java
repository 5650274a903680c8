// Stand-in for the ADF runtime (not to be had here): the rows of a view query with their own bind
// variables. A detail row set (view link) also has the link attributes and their master values; a
// detail view instance takes them from its master's current row. The transaction's entities that
// match the link (new ones among them), and new rows inserted here, are among the rows too.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

/**
 * Runs lazily: rows are fetched on first need and fetched again when a detail instance's master
 * has moved to another current row. The query text has each :name bind turned into a positional
 * parameter, in the order the names appear. It is then wrapped as a subquery and filtered by
 * equality on each link column. Counting uses the same wrapping with COUNT(*). Rows from the
 * query, from rows inserted here and from matching cached entities are each added once.
 */
public class ViewRowSetImpl extends ListRowIterator implements RowSet {
    private static final Pattern BIND = Pattern.compile("(?<![:\\w]):([A-Za-z]\\w*)");

    ViewObjectImpl vo;
    private final Map<String, Object> binds = new HashMap<>();
    private String[] links;
    private Object[] linkValues;
    private boolean executed;
    private Row lastMaster;
    private final List<ViewRowImpl> inserted = new ArrayList<>();
    private ResultSet resultSet;
    private Map<String, Integer> columns;

    ViewRowSetImpl() {
        super(new ArrayList<>());
    }

    ViewRowSetImpl(ViewObjectImpl vo, String[] links, Object[] linkValues) {
        this();
        this.vo = vo;
        this.links = links;
        this.linkValues = linkValues;
    }

    private boolean isDetailInstance() {
        return this == vo && vo.master != null;
    }

    @Override
    void ensureRows() {
        if (!executed || isDetailInstance() && vo.master.getCurrentRow() != lastMaster) {
            executeQuery();
        }
    }

    public Object getVariableValue(String name) {
        return binds.get(name);
    }

    public void setVariableValue(String name, Object value) {
        binds.put(name, value);
    }

    public Object getNamedWhereClauseParam(String name) {
        return binds.get(name);
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        binds.put(name, value);
    }

    public void executeQuery() {
        executed = true;
        rows.clear();
        current = -1;
        if (isDetailInstance()) {
            lastMaster = vo.master.getCurrentRow();
            if (lastMaster == null) {
                return;
            }
            links = vo.masterAccessor.links;
            linkValues = new Object[links.length];
            for (int i = 0; i < links.length; i++) {
                linkValues[i] = lastMaster.getAttribute(links[i]);
            }
        }
        if (vo.definition.query != null) {
            vo.executeQueryForCollection(this, null, 0);
            try {
                while (vo.hasNextForCollection(this)) {
                    ViewRowImpl row = vo.createRowFromResultSet(this, resultSet);
                    if (row != null && !rows.contains(row)) {
                        rows.add(row);
                    }
                }
            } finally {
                closeResult();
            }
        }
        for (ViewRowImpl row : inserted) {
            if (!row.isRemoved() && (row.entity == null || row.entity.isNew()) && !rows.contains(row)) {
                rows.add(row);
            }
        }
        EntityDefImpl entity = vo.definition.entity;
        if (links != null && entity != null) {
            for (EntityImpl cached : new ArrayList<>(vo.getDBTransaction().cached(entity))) {
                if (!cached.isRemoved() && cached.matches(links, linkValues)) {
                    ViewRowImpl row = vo.module.rowFor(vo, cached);
                    if (!rows.contains(row)) {
                        rows.add(row);
                    }
                }
            }
        }
    }

    public void executeEmptyRowSet() {
        executed = true;
        rows.clear();
        current = -1;
    }

    /** Forgets the rows; the query runs again when they are next needed. */
    void clear() {
        executed = false;
        rows.clear();
        inserted.clear();
        current = -1;
    }

    /** The query with its binds as parameters, narrowed to the link's master values. */
    private PreparedStatement prepare(String select) throws SQLException {
        List<Object> values = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        Matcher bind = BIND.matcher(vo.definition.query);
        while (bind.find()) {
            values.add(binds.get(bind.group(1)));
            types.add(vo.definition.bindTypes.get(bind.group(1)));
            bind.appendReplacement(sql, "?");
        }
        bind.appendTail(sql);
        StringBuilder text = new StringBuilder(select).append(" FROM (").append(sql).append(") q WHERE 1 = 1");
        for (int i = 0; links != null && i < links.length; i++) {
            text.append(" AND q.").append(AttributeDefImpl.column(links[i])).append(" = ?");
            values.add(linkValues[i]);
            types.add(vo.definition.attributes[vo.definition.indexOf(links[i])].type);
        }
        PreparedStatement statement = vo.getDBTransaction().createPreparedStatement(text.toString(), 0);
        statement.setFetchSize(vo.fetchSize);
        for (int i = 0; i < values.size(); i++) {
            AttributeDefImpl.bind(statement, i + 1, values.get(i), types.get(i));
        }
        return statement;
    }

    void open() {
        try {
            resultSet = prepare("SELECT *").executeQuery();
            columns = DBTransaction.columns(resultSet);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    boolean fetch() {
        try {
            return resultSet.next();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    private void closeResult() {
        try {
            if (resultSet != null) {
                resultSet.getStatement().close();
            }
        } catch (SQLException e) {
            throw new JboException(e);
        } finally {
            resultSet = null;
        }
    }

    long count() {
        if (isDetailInstance() && vo.master.getCurrentRow() == null || vo.definition.query == null) {
            return getRowCount();
        }
        try (PreparedStatement statement = prepare("SELECT COUNT(*)"); ResultSet counted = statement.executeQuery()) {
            counted.next();
            return counted.getLong(1);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** The row for the fetched result: an entity view's row over its cached entity, else a new row. */
    ViewRowImpl rowFrom(ResultSet fetched) {
        try {
            ViewRowImpl row;
            if (vo.definition.entity != null) {
                EntityImpl entity = vo.definition.entity.load(vo.getDBTransaction(), fetched, columns);
                if (entity == null) {
                    return null;
                }
                row = vo.module.rowFor(vo, entity);
            } else {
                row = vo.newRow(null);
            }
            for (AttributeDefImpl attribute : vo.definition.attributes) {
                Integer column = columns.get(attribute.column);
                if (attribute.entityIndex < 0 && !attribute.isAccessor() && column != null) {
                    row.values[attribute.index] = AttributeDefImpl.convert(fetched.getObject(column), attribute.type);
                }
            }
            return row;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public Row createRow() {
        return createAndInitRow(null);
    }

    /** A new row: an entity view creates its entity, with the link's values and the given ones. */
    public Row createAndInitRow(AttributeList attributeList) {
        ensureRows();
        AttributeList values = new AttributeList();
        for (int i = 0; links != null && i < links.length; i++) {
            values.setAttribute(links[i], linkValues[i]);
        }
        for (int i = 0; attributeList != null && i < attributeList.getAttributeNames().length; i++) {
            String name = attributeList.getAttributeNames()[i];
            values.setAttribute(name, attributeList.getAttribute(name));
        }
        if (vo.definition.entity != null) {
            return vo.module.rowFor(vo, vo.definition.entity.createInstance(vo.getDBTransaction(), values));
        }
        ViewRowImpl row = vo.newRow(null);
        for (String name : values.getAttributeNames()) {
            row.setAttribute(name, values.getAttribute(name));
        }
        return row;
    }

    @Override
    public void insertRow(Row row) {
        super.insertRow(row);
        inserted.add((ViewRowImpl) row);
    }
}
