/*
 * Marshals the product service exception as its repository id string followed by its reason
 * string. read throws MARSHAL when the leading id differs, so read and write must keep this order.
 */
package jpl.eda.product.corba.ServerPackage;

final public class ProductServiceExceptionHelper
{
    public static String id ()
    {
        return "IDL:jpl/eda/product/corba/Server/ProductServiceException:1.0";
    }

    public static jpl.eda.product.corba.ServerPackage.ProductServiceException read (org.omg.CORBA.portable.InputStream istream)
    {
        String id = istream.read_string ();
        if (!id.equals (id ()))
            throw new org.omg.CORBA.MARSHAL ("wrong id: " + id);
        return new jpl.eda.product.corba.ServerPackage.ProductServiceException (istream.read_string ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, jpl.eda.product.corba.ServerPackage.ProductServiceException value)
    {
        ostream.write_string (id ());
        ostream.write_string (value.reason);
    }
}
