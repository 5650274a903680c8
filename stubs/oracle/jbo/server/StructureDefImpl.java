// Stand-in for the ADF runtime (not to be had here): what entity and view definitions share.
// A definition is the properties file named like the component (a.b.SlsInvEO -> a/b/SlsInvEO.properties):
//   attrs=Name:Type,...          attributes, or those after the ones the class's AttributesEnum names
//   accessor.Name=Target A,B [one] an accessor to the rows of definition Target whose attributes A,B
//                                equal this row's (one: the first such row); no attributes: a RowSet
//                                of Target with its own bind variables
package oracle.jbo.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.jbo.JboException;

abstract class StructureDefImpl {
    final String name;
    final Properties properties = new Properties();
    AttributeDefImpl[] attributes;
    private final Map<String, Integer> indexes = new HashMap<>();

    StructureDefImpl(String name) {
        this.name = name;
        load(name, properties);
    }

    static void load(String name, Properties properties) {
        try (InputStream in = StructureDefImpl.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".properties")) {
            if (in == null) {
                throw new JboException("no definition " + name);
            }
            properties.load(in);
        } catch (IOException e) {
            throw new JboException(e);
        }
    }

    static Class<?> classNamed(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Attribute names and types: the class's AttributesEnum order, else the attrs property. */
    void defineAttributes(Class<?> rowClass, List<String> inherited, Map<String, Class<?>> inheritedTypes) {
        List<String> names = new ArrayList<>();
        Map<String, Class<?>> types = new HashMap<>(inheritedTypes);
        Class<?> attributeEnum = rowClass == null ? null : classNamed(rowClass.getName() + "$AttributesEnum");
        if (attributeEnum != null) {
            for (Object constant : attributeEnum.getEnumConstants()) {
                String attribute = ((Enum<?>) constant).name();
                names.add(attribute);
                try {
                    types.put(attribute, rowClass.getMethod("get" + attribute).getReturnType());
                } catch (NoSuchMethodException e) {
                    types.putIfAbsent(attribute, Object.class);
                }
            }
        } else if (properties.getProperty("attrs") == null) {
            names.addAll(inherited);
        }
        for (String spec : properties.getProperty("attrs", "").split(",")) {
            String[] parts = spec.trim().split(":");
            if (!parts[0].isEmpty()) {
                names.add(parts[0]);
                types.put(parts[0], parts.length > 1 ? AttributeDefImpl.typeNamed(parts[1]) : types.get(parts[0]));
            }
        }
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith("accessor.") && !names.contains(key.substring(9))) {
                names.add(key.substring(9));
            }
        }
        attributes = new AttributeDefImpl[names.size()];
        for (int i = 0; i < attributes.length; i++) {
            AttributeDefImpl attribute = new AttributeDefImpl(names.get(i), i, types.get(names.get(i)));
            String accessor = properties.getProperty("accessor." + attribute.name);
            if (accessor != null) {
                String[] parts = accessor.trim().split("\\s+");
                attribute.accessorTarget = parts[0];
                attribute.links = parts.length > 1 ? parts[1].split(",") : null;
                attribute.single = parts.length > 2 && parts[2].equals("one");
            }
            attributes[i] = attribute;
            indexes.put(attribute.name, i);
        }
    }

    int indexOf(String attribute) {
        Integer index = indexes.get(attribute);
        if (index == null) {
            throw new JboException("no attribute " + attribute + " in " + name);
        }
        return index;
    }
}
