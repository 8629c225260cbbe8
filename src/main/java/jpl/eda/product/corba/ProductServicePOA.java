/*
 * Base class for server-side ProductService objects. The ORB calls _invoke with an operation name,
 * which is looked up in a static table; the request's arguments are then read, the matching
 * abstract method is called, and its result is written to the reply. A subclass or
 * ProductServicePOATie supplies the operations.
 */
package jpl.eda.product.corba;

abstract public class ProductServicePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, jpl.eda.product.corba.ProductServiceOperations 
{

    /**
     * Maps each wire operation name to its case in _invoke; a name must appear both here and in
     * the switch to be callable.
     */
    static private final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
    static
    {
	m_opsHash.put ( "controlAsync", Integer.valueOf (0));
	m_opsHash.put ( "getServerInterfaceName", Integer.valueOf (1));
	m_opsHash.put ( "control", Integer.valueOf (2));
	m_opsHash.put ( "createServer", Integer.valueOf (3));
    }

    /**
     * Repository IDs this servant reports through _all_interfaces, starting with its own
     * interface.
     */
    private String[] ids = { "IDL:jpl/eda/product/corba/ProductService:1.0", "IDL:omg.org/CORBA/Object:1.0", "IDL:jpl/eda/Server:1.0"};

    /**
     * Returns a typed ProductService reference for this servant, obtained through the POA and
     * narrowed.
     */
    public jpl.eda.product.corba.ProductService _this() 
    {
	return jpl.eda.product.corba.ProductServiceHelper.narrow(super._this_object());
    }

    public jpl.eda.product.corba.ProductService _this(org.omg.CORBA.ORB orb) 
    {
	return jpl.eda.product.corba.ProductServiceHelper.narrow(super._this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws  org.omg.CORBA.SystemException
    {
	org.omg.CORBA.portable.OutputStream _out = null;
        // Check whether the method exists for this object
        Integer opsIndex = (Integer) m_opsHash.get ( method );
        if ( null == opsIndex )
	{
	    // Unknown names are rejected before any argument is read.
	    throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
	}

	switch (opsIndex.intValue ())
	{
	    case 0: // controlAsync
	    {
		byte[] _arg0=jpl.eda.ServerPackage.ByteArrayHelper.read (_input);
		// controlAsync returns nothing, so the reply carries no body.
		_out = handler.createReply();
		controlAsync (_arg0);
		break;
	    }

	    case 1: // getServerInterfaceName
	    {
		_out = handler.createReply();
		_out.write_string (getServerInterfaceName ()); 
		break;
	    }

	    case 2: // control
	    {
		byte[] _arg0=jpl.eda.ServerPackage.ByteArrayHelper.read (_input);
		_out = handler.createReply();
		// The returned bytes are written with the same helper that read the command.
		jpl.eda.ServerPackage.ByteArrayHelper.write (_out,control (_arg0));
		break;
	    }

	    case 3: // createServer
	    {
		_out = handler.createReply();
		// The new Server goes back as an object reference, not by value.
		jpl.eda.product.corba.ServerHelper.write (_out,createServer ());
		break;
	    }

	}

	return _out;
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
    {
	return ids;
    }

} // class ProductServicePOA
