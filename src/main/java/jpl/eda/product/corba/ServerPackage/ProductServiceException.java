/*
 * CORBA user exception carrying a reason; its message is the repository id followed by that
 * reason.
 */
package jpl.eda.product.corba.ServerPackage;

public final class ProductServiceException extends org.omg.CORBA.UserException
{
    public String reason;

    public ProductServiceException (String reason)
    {
        super (ProductServiceExceptionHelper.id () + " " + reason);
        this.reason = reason;
    }
} // class ProductServiceException
