// Stand-in for the ADF runtime (not to be had here): attribute names and values handed to a new row.
package oracle.jbo;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeList {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setAttribute(String name, Object value) {
        values.put(name, value);
    }

    public Object getAttribute(String name) {
        return values.get(name);
    }

    public String[] getAttributeNames() {
        return values.keySet().toArray(new String[0]);
    }
}
