/*
 * Mutable box for a Server reference used as an out or inout parameter; ServerHelper does the
 * stream reading and writing.
 */
package jpl.eda.product.corba;

public final class ServerHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until it is assigned, passed to the constructor or filled by _read.
     */
    public jpl.eda.product.corba.Server value = null;

    public ServerHolder ()
    {
    }

    public ServerHolder (jpl.eda.product.corba.Server initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = jpl.eda.product.corba.ServerHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        jpl.eda.product.corba.ServerHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return jpl.eda.product.corba.ServerHelper.type ();
    }

}
