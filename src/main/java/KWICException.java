/**
 * Checked exception that only carries a message; the row, collection and input classes throw it on
 * bad indexes or I/O errors.
 */
public class KWICException extends Exception
{
  KWICException( String message )
  {
    super( message );
  }
}
