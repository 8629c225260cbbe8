/*
 * Lets any ProductServiceOperations object serve CORBA requests without extending
 * ProductServicePOA. Requests dispatched by the inherited _invoke reach the forwarding methods
 * here, and each one calls the delegate. The delegate can be swapped at run time with
 * _delegate(ProductServiceOperations).
 */
package jpl.eda.product.corba;

public class ProductServicePOATie extends ProductServicePOA  
{
    private ProductServiceOperations _delegate;
    private org.omg.PortableServer.POA _poa;
    public ProductServicePOATie(ProductServiceOperations delegate) 
    {
	this._delegate = delegate;
    }
    public ProductServicePOATie(ProductServiceOperations delegate, org.omg.PortableServer.POA poa) 
    {
	this._delegate = delegate;
	this._poa = poa;
    }
    public jpl.eda.product.corba.ProductService _this() 
    {
	return jpl.eda.product.corba.ProductServiceHelper.narrow(super._this_object());
    }
    public jpl.eda.product.corba.ProductService _this(org.omg.CORBA.ORB orb) 
    {
	return jpl.eda.product.corba.ProductServiceHelper.narrow(super._this_object(orb));
    }
    public ProductServiceOperations _delegate() 
    {
	return this._delegate;
    }
    /**
     * Requests after this call go to the new delegate.
     */
    public void _delegate(ProductServiceOperations delegate) 
    {
	this._delegate = delegate;
    }
    /**
     * The forwarding methods call the delegate directly, so a delegate must be set before requests
     * arrive.
     */
    public void controlAsync(byte[] command) 
    {
	this._delegate.controlAsync(command);
    }

    public String getServerInterfaceName() 
    {
	return this._delegate.getServerInterfaceName();
    }

    public byte[] control(byte[] command) 
    {
	return this._delegate.control(command);
    }

    public jpl.eda.product.corba.Server createServer() 
    {
	return this._delegate.createServer();
    }

}
