/*
 * Base class for server-side Server objects. _invoke looks up the operation name, reads the
 * arguments, calls the abstract method and writes the result. A ProductServiceException from
 * query, retrieveChunk or close becomes an exception reply instead of escaping _invoke; destroy
 * has no such handling.
 */
package jpl.eda.product.corba;

abstract public class ServerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, jpl.eda.product.corba.ServerOperations 
{

    /**
     * Name-to-case table for _invoke; a name that is not listed here gets BAD_OPERATION.
     */
    static private final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
    static
    {
	m_opsHash.put ( "query", Integer.valueOf (0));
	m_opsHash.put ( "retrieveChunk", Integer.valueOf (1));
	m_opsHash.put ( "close", Integer.valueOf (2));
	m_opsHash.put ( "destroy", Integer.valueOf (3));
    }

    /**
     * Returned by _all_interfaces; unlike ProductServicePOA, it lists no jpl/eda/Server ID.
     */
    private String[] ids = { "IDL:jpl/eda/product/corba/Server:1.0", "IDL:omg.org/CORBA/Object:1.0"};

    public jpl.eda.product.corba.Server _this() 
    {
	return jpl.eda.product.corba.ServerHelper.narrow(super._this_object());
    }

    public jpl.eda.product.corba.Server _this(org.omg.CORBA.ORB orb) 
    {
	return jpl.eda.product.corba.ServerHelper.narrow(super._this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws  org.omg.CORBA.SystemException
    {
	org.omg.CORBA.portable.OutputStream _out = null;
        // Check whether the method exists for this object
        Integer opsIndex = (Integer) m_opsHash.get ( method );
        if ( null == opsIndex )
	{
	    throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
	}

	switch (opsIndex.intValue ())
	{
	    case 0: // query
	    {
		try {
		    byte[] _arg0=jpl.eda.product.corba.ServerPackage.RawDataHelper.read (_input);
		    // The normal reply is created before query runs; if query throws, an exception reply
		    // replaces it, so the caller receives only one of the two.
		    _out = handler.createReply();
		    jpl.eda.product.corba.ServerPackage.RawDataHelper.write (_out,query (_arg0));
		}
		catch (jpl.eda.product.corba.ServerPackage.ProductServiceException ex)
		{
		    // The exception is marshalled by its helper so the client can rebuild it from the
		    // reply.
		    _out = handler.createExceptionReply ();
		    jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.write (_out, ex);
		}
		break;
	    }

	    case 1: // retrieveChunk
	    {
		try {
		    // Arguments are read in declaration order: the string ID, a 64-bit offset, then a
		    // 32-bit chunk size. For example, retrieveChunk("a", 4096, 1024) arrives as the
		    // string, then longlong 4096, then long 1024, and the caller must write them in that
		    // order.
		    String _arg0=_input.read_string();
		    long _arg1=_input.read_longlong();
		    int _arg2=_input.read_long();
		    _out = handler.createReply();
		    jpl.eda.product.corba.ServerPackage.RawDataHelper.write (_out,retrieveChunk (_arg0,_arg1,_arg2));
		}
		catch (jpl.eda.product.corba.ServerPackage.ProductServiceException ex)
		{
		    _out = handler.createExceptionReply ();
		    jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.write (_out, ex);
		}
		break;
	    }

	    case 2: // close
	    {
		try {
		    String _arg0=_input.read_string();
		    _out = handler.createReply();
		    // close has no result, so a successful call leaves the reply empty.
		    close (_arg0);
		}
		catch (jpl.eda.product.corba.ServerPackage.ProductServiceException ex)
		{
		    _out = handler.createExceptionReply ();
		    jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.write (_out, ex);
		}
		break;
	    }

	    case 3: // destroy
	    {
		_out = handler.createReply();
		// destroy declares no user exception, so any runtime failure propagates out of _invoke.
		destroy ();
		break;
	    }

	}

	return _out;
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
    {
	return ids;
    }

} // class ServerPOA
