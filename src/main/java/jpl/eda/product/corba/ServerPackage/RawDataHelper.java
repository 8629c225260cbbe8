/*
 * Marshals raw data as an unsigned length followed by that many octets; query and chunk bytes
 * travel in this form.
 */
package jpl.eda.product.corba.ServerPackage;

final public class RawDataHelper
{
    public static byte[] read (org.omg.CORBA.portable.InputStream istream)
    {
        byte[] value = new byte[istream.read_ulong ()];
        istream.read_octet_array (value, 0, value.length);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
    {
        ostream.write_ulong (value.length);
        ostream.write_octet_array (value, 0, value.length);
    }
}
