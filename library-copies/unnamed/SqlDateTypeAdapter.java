/*
 * Converts java.sql.Date values to and from text in the "MMM d, yyyy" pattern. FACTORY returns a
 * new adapter only when the requested type's a field is java.sql.Date, and null otherwise. read
 * returns null when M reports 9, after consuming that value with I; otherwise it parses the text
 * from K. write calls q for a null date and passes the formatted text otherwise.
 */
package unnamed;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends lc2 {
    public static final mc2 FACTORY;
    public final SimpleDateFormat format;

    private SqlDateTypeAdapter() {
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    public SqlDateTypeAdapter(int i) {
        this();
    }

    static {
        FACTORY = new mc2() {
            @Override
            public final lc2 create(final ug0 context, final td2 type) {
                if (type.a == Date.class) {
                    return new SqlDateTypeAdapter(0);
                }
                return null;
            }
        };
    }

    @Override
    public final Object read(final fq0 reader) {
        if (reader.M() == 9) {
            reader.I();
            return null;
        }
        final String dateText = reader.K();
        Date date;
        // SimpleDateFormat is not thread-safe, so parsing and formatting lock on the adapter; the
        // time zone is restored in finally even when parsing fails.
        synchronized (this) {
            final TimeZone timeZone = this.format.getTimeZone();
            try {
                java.util.Date parsed = this.format.parse(dateText);
                date = new Date(parsed.getTime());
            }
            catch (ParseException ex) {
                throw new aq0("Failed parsing '" + dateText + "' as SQL Date; at path " + reader.s(), ex);
            }
            finally {
                this.format.setTimeZone(timeZone);
            }
        }
        return date;
    }

    @Override
    public final void write(final kq0 writer, final Object o) {
        Date date = (Date) o;
        if (date == null) {
            writer.q();
            return;
        }
        String text;
        synchronized (this) {
            text = this.format.format(date);
        }
        writer.G(text);
    }
}
