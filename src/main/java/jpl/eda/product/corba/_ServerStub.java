/*
 * Client proxy for a product server reference. For a remote object, each method writes its
 * arguments into a request, invokes it and decodes the reply, starting over when the ORB asks for
 * remarshalling. A ProductServiceException reply is rebuilt from its stream and rethrown, and any
 * other user exception becomes a RuntimeException. When the reference is local, the call goes
 * straight to the servant between preinvoke and postinvoke, or fails with UNKNOWN if no servant is
 * returned.
 */
package jpl.eda.product.corba;

public class _ServerStub extends org.omg.CORBA.portable.ObjectImpl
    implements jpl.eda.product.corba.Server
{
    /**
     * These are the repository ids the reference reports: the server interface first, then the
     * base CORBA object.
     */
    private String[] ids =  { "IDL:jpl/eda/product/corba/Server:1.0","IDL:omg.org/CORBA/Object:1.0"};

    public String[] _ids () 
    {
	return this.ids;
    }
    public byte[] query(byte[] query) throws jpl.eda.product.corba.ServerPackage.ProductServiceException
    {
	// The loop repeats only after a RemarshalException, whose catch is empty; every other path
	// returns or throws. Each pass checks locality again, so a retry may take the local path.
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("query",true);
		    // The query bytes are written length-prefixed, the form the receiving side reads.
		    jpl.eda.product.corba.ServerPackage.RawDataHelper.write(_os,query);
		    _is = _invoke(_os);
		    byte[] _result = jpl.eda.product.corba.ServerPackage.RawDataHelper.read(_is);
		    return _result;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    if (_id.equals(jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.id()))
		    {
			// Reads the reason back from the exception's stream and throws the rebuilt exception
			// to the caller.
			throw jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.read(_ax.getInputStream());
		    }
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    // Releases the reply on every exit, retries included; _is is still null if no reply
		    // arrived.
		    this._releaseReply(_is);
		}
	}
	    // Reached only for a local reference; _opsClass names the operations type the servant must
	    // implement.
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("query",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    }
            else
            {
		jpl.eda.product.corba.ServerOperations _localServant = (jpl.eda.product.corba.ServerOperations)_so.servant;
		byte[] _result;
		try 
		{
		    _result = _localServant.query(query);
		} 
		finally 
		{
		    // Postinvoke runs even when the servant throws, so it always pairs with a successful
		    // preinvoke.
		    _servant_postinvoke(_so);
		}
		return _result;
	    }
    }

    public byte[] retrieveChunk(String id, long offset, int chunkSize) throws jpl.eda.product.corba.ServerPackage.ProductServiceException
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("retrieveChunk",true);
		    // Arguments go as string, long long, then long, in the order the receiving side reads
		    // them; offset is sent as 64 bits and chunkSize as 32.
		    _os.write_string(id);
		    _os.write_longlong(offset);
		    _os.write_long(chunkSize);
		    _is = _invoke(_os);
		    byte[] _result = jpl.eda.product.corba.ServerPackage.RawDataHelper.read(_is);
		    return _result;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    if (_id.equals(jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.id()))
		    {
			throw jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.read(_ax.getInputStream());
		    }
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieveChunk",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    }
            else
            {
		jpl.eda.product.corba.ServerOperations _localServant = (jpl.eda.product.corba.ServerOperations)_so.servant;
		byte[] _result;
		try 
		{
		    _result = _localServant.retrieveChunk(id,offset,chunkSize);
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
		return _result;
	    }
    }

    public void close(String id) throws jpl.eda.product.corba.ServerPackage.ProductServiceException
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("close",true);
		    _os.write_string(id);
		    _is = _invoke(_os);
		    // The reply of a void operation has no body, so nothing is read before the finally
		    // releases it.
		    return; // void method
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    String _id = _ax.getId();
		    if (_id.equals(jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.id()))
		    {
			throw jpl.eda.product.corba.ServerPackage.ProductServiceExceptionHelper.read(_ax.getInputStream());
		    }
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("close",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    }
            else
            {
		jpl.eda.product.corba.ServerOperations _localServant = (jpl.eda.product.corba.ServerOperations)_so.servant;
		try 
		{
		    _localServant.close(id);
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
	    }
    }

    public void destroy() 
    {
	while (!this._is_local()) 
	{
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		{
		    org.omg.CORBA.portable.OutputStream _os = _request("destroy",true);
		    _is = _invoke(_os);
		    return; // void method
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rx) 
                {
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
		    // destroy declares no user exceptions, so any application exception id is unexpected.
		    String _id = _ax.getId();
		    throw new RuntimeException("Unexpected exception "+_id);
		} 
		finally 
		{
		    this._releaseReply(_is);
		}
	}
	    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_opsClass);
	    if (_so == null)
            {
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	    }
            else
            {
		jpl.eda.product.corba.ServerOperations _localServant = (jpl.eda.product.corba.ServerOperations)_so.servant;
		try 
		{
		    _localServant.destroy();
		} 
		finally 
		{
		    _servant_postinvoke(_so);
		}
	    }
    }

    /**
     * This operations type is handed to _servant_preinvoke for local calls.
     */
    public static final Class _opsClass = jpl.eda.product.corba.ServerOperations.class;

}
