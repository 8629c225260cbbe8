/*
 * Mutable box for a ProductService reference where CORBA passes one as an out or inout parameter;
 * _read and _write leave marshalling to ProductServiceHelper.
 */
package jpl.eda.product.corba;

public final class ProductServiceHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until it is set by the constructor, by _read or by the caller.
     */
    public jpl.eda.product.corba.ProductService value = null;

    public ProductServiceHolder ()
    {
    }

    public ProductServiceHolder (jpl.eda.product.corba.ProductService initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = jpl.eda.product.corba.ProductServiceHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        jpl.eda.product.corba.ProductServiceHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return jpl.eda.product.corba.ProductServiceHelper.type ();
    }

}
