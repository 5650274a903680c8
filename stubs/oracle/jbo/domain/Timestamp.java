// Stand-in for the ADF runtime (not to be had here): ADF's date-time value, a java.sql.Timestamp.
package oracle.jbo.domain;

public class Timestamp extends java.sql.Timestamp {
    public Timestamp(long millis) {
        super(millis);
    }

    public Timestamp(java.util.Date date) {
        super(date.getTime());
        if (date instanceof java.sql.Timestamp) {
            setNanos(((java.sql.Timestamp) date).getNanos());
        }
    }

    public java.sql.Timestamp timestampValue() {
        java.sql.Timestamp value = new java.sql.Timestamp(getTime());
        value.setNanos(getNanos());
        return value;
    }
}
