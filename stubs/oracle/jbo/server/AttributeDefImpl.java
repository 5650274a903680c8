// Stand-in for the ADF runtime (not to be had here): one attribute of an entity or view definition,
// with the value conversions between Java, the definitions and JDBC.
package oracle.jbo.server;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AttributeDefImpl {
    final String name;
    final int index;
    final Class<?> type;
    /** Column of a persistent entity attribute, or of a view attribute the query selects. */
    final String column;
    /** Target definition of an accessor (association, view link or view accessor), else null. */
    String accessorTarget;
    /** Attributes that join the accessor's source and target (the same names on both sides). */
    String[] links;
    boolean single;
    boolean persistent;
    int entityIndex = -1;

    AttributeDefImpl(String name, int index, Class<?> type) {
        this.name = name;
        this.index = index;
        this.type = type;
        this.column = column(name);
    }

    boolean isAccessor() {
        return accessorTarget != null;
    }

    /** CldId -> cld_id, ItmAmtGsSp -> itm_amt_gs_sp. */
    static String column(String attribute) {
        return attribute.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2").toLowerCase();
    }

    static Class<?> typeNamed(String name) {
        switch (name) {
        case "String": return String.class;
        case "Integer": return Integer.class;
        case "Long": return Long.class;
        case "BigDecimal": return BigDecimal.class;
        case "Timestamp": return oracle.jbo.domain.Timestamp.class;
        case "Number": return oracle.jbo.domain.Number.class;
        case "Boolean": return Boolean.class;
        default: throw new IllegalArgumentException("unknown attribute type " + name);
        }
    }

    /** Converts a value read from JDBC, a setting or an expression to the attribute's Java type. */
    static Object convert(Object value, Class<?> type) {
        if (value == null || type == null || type.isInstance(value) && type != java.sql.Timestamp.class) {
            return value;
        }
        String text = value.toString().trim();
        if (type == String.class) {
            return value.toString();
        } else if (type == Integer.class) {
            return new BigDecimal(text).intValueExact();
        } else if (type == Long.class) {
            return new BigDecimal(text).longValueExact();
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == BigInteger.class) {
            return new BigDecimal(text).toBigIntegerExact();
        } else if (type == oracle.jbo.domain.Number.class) {
            return new oracle.jbo.domain.Number(new BigDecimal(text));
        } else if (type == oracle.jbo.domain.Timestamp.class) {
            return new oracle.jbo.domain.Timestamp((java.util.Date) value);
        } else if (type == java.sql.Timestamp.class) {
            return value instanceof oracle.jbo.domain.Timestamp ? ((oracle.jbo.domain.Timestamp) value).timestampValue()
                                                               : value;
        }
        return value;
    }

    /** Binds a value as a JDBC parameter; a null is bound with the SQL type of the given Java type. */
    static void bind(PreparedStatement statement, int position, Object value, Class<?> type) throws SQLException {
        if (value == null) {
            statement.setNull(position, sqlType(type));
        } else if (value instanceof oracle.jbo.domain.Number) {
            statement.setBigDecimal(position, ((oracle.jbo.domain.Number) value).bigDecimalValue());
        } else if (value instanceof BigInteger) {
            statement.setBigDecimal(position, new BigDecimal((BigInteger) value));
        } else if (value instanceof CharSequence) {
            statement.setString(position, value.toString());
        } else {
            statement.setObject(position, value);
        }
    }

    static int sqlType(Class<?> type) {
        if (type == Integer.class) {
            return Types.INTEGER;
        } else if (type == Long.class) {
            return Types.BIGINT;
        } else if (type != null && java.util.Date.class.isAssignableFrom(type)) {
            return Types.TIMESTAMP;
        } else if (type != null && java.lang.Number.class.isAssignableFrom(type)) {
            return Types.NUMERIC;
        }
        return Types.VARCHAR;
    }
}
