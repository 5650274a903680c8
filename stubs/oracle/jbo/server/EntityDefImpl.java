// Stand-in for the ADF runtime (not to be had here): an entity definition read from its properties:
//   table=SLS$INV                 the table; persistent attributes are its columns (CldId -> cld_id)
//   key=CldId,...                 key attributes
//   transient=A,B                 attributes with no column
//   default.A=#{pageFlowScope.X}  value an attribute gets when the entity is created
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.el.ELContext;

import oracle.adf.share.ADFContext;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;

public class EntityDefImpl extends StructureDefImpl {
    private static final Map<String, EntityDefImpl> DEFINITIONS = new ConcurrentHashMap<>();

    final String table;
    final int[] keyIndexes;
    private final Class<?> implClass;

    private EntityDefImpl(String name) {
        super(name);
        Class<?> found = classNamed(name + "Impl");
        implClass = found == null ? EntityImpl.class : found;
        defineAttributes(implClass, Collections.emptyList(), Collections.emptyMap());
        table = properties.getProperty("table");
        List<String> transients = Arrays.asList(properties.getProperty("transient", "").split(","));
        for (AttributeDefImpl attribute : attributes) {
            attribute.persistent = !attribute.isAccessor() && !transients.contains(attribute.name);
        }
        String[] keys = properties.getProperty("key").split(",");
        keyIndexes = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            keyIndexes[i] = indexOf(keys[i].trim());
        }
    }

    public static EntityDefImpl findDefObject(String name) {
        return DEFINITIONS.computeIfAbsent(name, EntityDefImpl::new);
    }

    private EntityImpl instantiate(DBTransaction transaction) {
        try {
            EntityImpl entity = (EntityImpl) implClass.getDeclaredConstructor().newInstance();
            entity.init(this, transaction);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    /** A new entity: its create runs with the given values, then it is registered in the transaction. */
    EntityImpl createInstance(DBTransaction transaction, AttributeList attributeList) {
        EntityImpl entity = instantiate(transaction);
        entity.create(attributeList);
        transaction.added(entity);
        return entity;
    }

    /** The default of each attribute that has one, evaluated now. */
    void applyDefaults(EntityImpl entity) {
        ADFContext context = ADFContext.getCurrent();
        ELContext elContext = context.getELContext();
        for (AttributeDefImpl attribute : attributes) {
            String expression = properties.getProperty("default." + attribute.name);
            if (expression != null) {
                // Each default here is an EL expression read from the properties and evaluated
                // through ADFContext when the entity is created, whereas ADF Business Components
                // entity attributes take literal or Groovy default values from their metadata.
                Object value = context.getExpressionFactory().createValueExpression(elContext, expression, Object.class)
                                      .getValue(elContext);
                entity.setAttributeInternal(attribute.index, AttributeDefImpl.convert(value, attribute.type));
            }
        }
    }

    /** The cached entity for a fetched row (refreshed unless changed here), or a new one; null when removed. */
    EntityImpl load(DBTransaction transaction, ResultSet resultSet, Map<String, Integer> columns) throws SQLException {
        Object[] values = new Object[attributes.length];
        for (AttributeDefImpl attribute : attributes) {
            Integer column = attribute.persistent ? columns.get(attribute.column) : null;
            if (column != null) {
                values[attribute.index] = AttributeDefImpl.convert(resultSet.getObject(column), attribute.type);
            }
        }
        for (EntityImpl cached : transaction.cached(this)) {
            if (cached.hasKey(values)) {
                cached.refresh(values);
                return cached.isRemoved() ? null : cached;
            }
        }
        EntityImpl entity = instantiate(transaction);
        entity.loaded(values);
        transaction.cached(this).add(entity);
        return entity;
    }

    /** Entities of this definition whose attributes equal the values: fetched ones, then new ones. */
    List<EntityImpl> findByAttributes(DBTransaction transaction, String[] names, Object[] values) {
        List<EntityImpl> found = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM " + table + " WHERE 1 = 1");
        for (String attribute : names) {
            sql.append(" AND ").append(attributes[indexOf(attribute)].column).append(" = ?");
        }
        try (PreparedStatement statement = transaction.createPreparedStatement(sql.toString(), 0)) {
            for (int i = 0; i < names.length; i++) {
                AttributeDefImpl.bind(statement, i + 1, values[i], attributes[indexOf(names[i])].type);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                Map<String, Integer> columns = DBTransaction.columns(resultSet);
                while (resultSet.next()) {
                    EntityImpl entity = load(transaction, resultSet, columns);
                    if (entity != null) {
                        found.add(entity);
                    }
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (EntityImpl entity : transaction.cached(this)) {
            if (entity.isNew() && !found.contains(entity) && entity.matches(names, values)) {
                found.add(entity);
            }
        }
        return found;
    }
}
