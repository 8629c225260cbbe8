/*
 * Client-side proxy for ProductService. While the target is not local, each operation marshals its
 * name and arguments, sends them with _invoke and reads the reply; a RemarshalException repeats
 * the loop, and an application exception becomes a RuntimeException. When the target is in the
 * same process, the call goes straight to the servant, bracketed by _servant_preinvoke and
 * _servant_postinvoke.
 */
package jpl.eda.product.corba;

public class _ProductServiceStub extends org.omg.CORBA.portable.ObjectImpl
    implements jpl.eda.product.corba.ProductService
{
    /**
     * Repository IDs returned by _ids and used in type checks such as _is_a.
     */
    private String[] ids =  { "IDL:jpl/eda/product/corba/ProductService:1.0","IDL:omg.org/CORBA/Object:1.0","IDL:jpl/eda/Server:1.0"};

    public String[] _ids () 
    {
	return this.ids;
    }
    public void controlAsync(byte[] command) 
    {
	// Checked again after every RemarshalException, so a retried call leaves the loop for the
	// local path once the target is local.
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    // false means no reply is expected, so nothing is read back before the method returns.
		    org.omg.CORBA.portable.OutputStream _os = _request("controlAsync",false);
		    jpl.eda.ServerPackage.ByteArrayHelper.write(_os,command);
		    // A RemarshalException thrown here is swallowed below, and the request is sent again
		    // on the next pass of the loop.
		    _is = _invoke(_os);
		    return; // void method
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    // The interface declares no user exceptions, so any application exception is reported
		    // only by its repository ID.
		    String _id = _ax.getId();
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    // Runs on every path, including the early return, to release the reply stream; _is is
		    // still null if the request failed before a reply.
		    this._releaseReply(_is);
		}
	}
	    // For the local path, the ORB lends the servant for this operation, checked against
	    // _opsClass; null means the call cannot be served in-process.
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("controlAsync",_opsClass);
	    if (_so == null) 
	    {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    } 
	    else 
	    {
		jpl.eda.product.corba.ProductServiceOperations _localServant = (jpl.eda.product.corba.ProductServiceOperations)_so.servant;
		try 
		{
		    _localServant.controlAsync(command);
		} 
		finally 
		{
		    // Pairs every successful preinvoke with a postinvoke, even when the servant throws.
		    _servant_postinvoke(_so);
		}
	    }
    }

    public String getServerInterfaceName() 
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    // true means the caller waits for a reply carrying the string result.
		    org.omg.CORBA.portable.OutputStream _os = _request("getServerInterfaceName",true);
		    _is = _invoke(_os);
		    // The result is read before the finally block releases the stream.
		    String _result = _is.read_string();
		    return _result;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
		{
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
                {
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServerInterfaceName",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    } 
	    else
            {
		jpl.eda.product.corba.ProductServiceOperations _localServant = (jpl.eda.product.corba.ProductServiceOperations)_so.servant;
		String _result;
		try 
		{
		    _result = _localServant.getServerInterfaceName();
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
		// The result is held in a local variable so that postinvoke runs before it is returned.
		return _result;
	    }
    }
    public byte[] control(byte[] command) 
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("control",true);
		    // The command and the result are both marshalled as byte sequences by ByteArrayHelper.
		    jpl.eda.ServerPackage.ByteArrayHelper.write(_os,command);
		    _is = _invoke(_os);
		    byte[] _result = jpl.eda.ServerPackage.ByteArrayHelper.read(_is);
		    return _result;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("control",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    }
            else
            {
		jpl.eda.product.corba.ProductServiceOperations _localServant = (jpl.eda.product.corba.ProductServiceOperations)_so.servant;
		byte[] _result;
		try 
		{
		    _result = _localServant.control(command);
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
		return _result;
	    }
    }

    public jpl.eda.product.corba.Server createServer() 
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("createServer",true);
		    _is = _invoke(_os);
		    // Reads an object reference and narrows it, so the caller gets a typed Server or a
		    // BAD_PARAM failure.
		    jpl.eda.product.corba.Server _result = jpl.eda.product.corba.ServerHelper.read(_is);
		    return _result;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServer",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    } 
	    else 
	    {
		jpl.eda.product.corba.ProductServiceOperations _localServant = (jpl.eda.product.corba.ProductServiceOperations)_so.servant;
		jpl.eda.product.corba.Server _result;
		try 
		{
		    // A local call returns the servant's own Server object without marshalling.
		    _result = _localServant.createServer();
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
		return _result;
	    }
    }

    /**
     * Passed to _servant_preinvoke as the interface the local servant must implement.
     */
    public static final Class _opsClass = jpl.eda.product.corba.ProductServiceOperations.class;

}
