/*
 * Converts between generic CORBA values and ProductService references. insert and extract go
 * through an Any, and read and write go through portable streams; extract and read both pass the
 * raw reference to narrow, which returns a typed ProductService or throws. type and id supply the
 * interface's type code and repository ID.
 */
package jpl.eda.product.corba;

final public class ProductServiceHelper
{
    public static void insert (org.omg.CORBA.Any a, jpl.eda.product.corba.ProductService that)
    {
        a.insert_Object (that);
    }

    public static jpl.eda.product.corba.ProductService extract (org.omg.CORBA.Any a)
    {
        return narrow (a.extract_Object ());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // Builds a new type code on every call, using the ORB returned by ORB.init() with no
        // arguments.
        return org.omg.CORBA.ORB.init ().create_interface_tc (jpl.eda.product.corba.ProductServiceHelper.id (), "ProductService");
    }

    public static String id ()
    {
        return "IDL:jpl/eda/product/corba/ProductService:1.0";
    }

    public static jpl.eda.product.corba.ProductService read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, jpl.eda.product.corba.ProductService value)
    {
        ostream.write_Object (value);
    }

    public static jpl.eda.product.corba.ProductService narrow (org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null instead of failing.
        if (obj == null)
            return null;
        try
        {
            // An object that is already a ProductService, such as an existing stub, needs no
            // remote check.
            return (jpl.eda.product.corba.ProductService) obj;
        }
        catch (ClassCastException c)
        {
            // _is_a may contact the remote object; if it succeeds, a new stub shares the
            // original's delegate, so both reach the same target.
            if (obj._is_a (id ()))
            {
                _ProductServiceStub stub = new _ProductServiceStub ();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
                return stub;
            }
        }
        // Reached only when the cast failed and _is_a returned false.
        throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    }
}
