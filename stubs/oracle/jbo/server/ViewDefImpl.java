// Stand-in for the ADF runtime (not to be had here): a view definition read from its properties:
//   entity=a.b.SlsInvEO           entity usage: attributes of the same name are the entity's
//   query=SELECT ...              the query; columns are named like the attributes (EoNm -> eo_nm),
//                                 :Name is a bind variable (default: the entity's whole table)
//   bind.Name=Type                bind variable and its type
// The classes are found by name: <definition>Impl for the view object, <definition>RowImpl for rows.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewDefImpl extends StructureDefImpl {
    private static final Map<String, ViewDefImpl> DEFINITIONS = new ConcurrentHashMap<>();

    final EntityDefImpl entity;
    final String query;
    final Class<?> voClass;
    final Class<?> rowClass;
    final Map<String, Class<?>> bindTypes = new HashMap<>();

    private ViewDefImpl(String name) {
        super(name);
        String entityName = properties.getProperty("entity");
        entity = entityName == null ? null : EntityDefImpl.findDefObject(entityName);
        Class<?> found = classNamed(name + "Impl");
        voClass = found == null ? ViewObjectImpl.class : found;
        found = classNamed(name + "RowImpl");
        rowClass = found == null ? ViewRowImpl.class : found;
        List<String> entityAttributes = new ArrayList<>();
        Map<String, Class<?>> entityTypes = new HashMap<>();
        if (entity != null) {
            for (AttributeDefImpl attribute : entity.attributes) {
                if (!attribute.isAccessor()) {
                    entityAttributes.add(attribute.name);
                    entityTypes.put(attribute.name, attribute.type);
                }
            }
        }
        defineAttributes(found, entityAttributes, entityTypes);
        for (AttributeDefImpl attribute : attributes) {
            if (!attribute.isAccessor() && entityAttributes.contains(attribute.name)) {
                attribute.entityIndex = entity.indexOf(attribute.name);
            }
        }
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith("bind.")) {
                bindTypes.put(key.substring(5), AttributeDefImpl.typeNamed(properties.getProperty(key).trim()));
            }
        }
        String text = properties.getProperty("query");
        query = text != null ? text : entity != null ? "SELECT * FROM " + entity.table : null;
    }

    public static ViewDefImpl findDefObject(String name) {
        return DEFINITIONS.computeIfAbsent(name, ViewDefImpl::new);
    }
}
