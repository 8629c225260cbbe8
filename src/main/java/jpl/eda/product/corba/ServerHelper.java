/*
 * Converts between generic CORBA values and Server references, through an Any or through portable
 * streams. Every inbound reference passes through narrow, which returns a typed Server or throws
 * BAD_PARAM.
 */
package jpl.eda.product.corba;

final public class ServerHelper
{
    public static void insert (org.omg.CORBA.Any a, jpl.eda.product.corba.Server that)
    {
        a.insert_Object (that);
    }

    public static jpl.eda.product.corba.Server extract (org.omg.CORBA.Any a)
    {
        return narrow (a.extract_Object ());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // A new interface type code is built from the repository ID on every call.
        return org.omg.CORBA.ORB.init ().create_interface_tc (jpl.eda.product.corba.ServerHelper.id (), "Server");
    }

    public static String id ()
    {
        return "IDL:jpl/eda/product/corba/Server:1.0";
    }

    public static jpl.eda.product.corba.Server read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, jpl.eda.product.corba.Server value)
    {
        ostream.write_Object (value);
    }

    public static jpl.eda.product.corba.Server narrow (org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null.
        if (obj == null)
            return null;
        try
        {
            // A reference already typed as Server needs no remote check.
            return (jpl.eda.product.corba.Server) obj;
        }
        catch (ClassCastException c)
        {
            // Asks the object whether it supports the Server ID; if it does, a new _ServerStub
            // reuses the object's delegate.
            if (obj._is_a (id ()))
            {
                _ServerStub stub = new _ServerStub ();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
                return stub;
            }
        }
        // Any other object is not a Server.
        throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    }
}
