/*
 * Holds one row as a growable list of arbitrary objects, usually the words of one line. Its add,
 * get and remove methods check the index first and report a bad one as KWICException rather than
 * the list's own runtime exception.
 */
import java.util.Vector;

public class KWICRow
{
  /**
   * Keeps the row's objects in insertion order; being a raw Vector, it takes any object type, null
   * included.
   */
  Vector KWICObjectVector = new Vector();


  public boolean isEmpty()
  {
    if(KWICObjectVector.size() > 0)
      return false;

    return true;
  }

  /**
   * Valid indexes are 0 to size()-1; it never returns false, because a bad index throws instead.
   */
  public boolean removeKWICObjectAt( int index )throws KWICException
  {
    if( index > -1 && index < KWICObjectVector.size() )
    {
      KWICObjectVector.removeElementAt( index );
      return true;
    }
    else
      throw new KWICException( "Index out of bounds in removeKWICObjectAt!" );

  }

  public int size()
  {
    return KWICObjectVector.size();
  }

  public Object getKWICObjectAt( int index )throws KWICException
  {
    if( index >= 0  && index < KWICObjectVector.size() )
      return KWICObjectVector.elementAt( index );

    throw new KWICException( "Array Index out of Bounds in getKWICObjectAt" );
  }


  public void addKWICObject(Object o) throws KWICException
  {
    try
    {
      KWICObjectVector.addElement( o );
    }
    catch( Exception e )
    {
      throw new KWICException( "Problem occured during addKWICObject!" );
    }
  }

  public void addKWICObjectAt( int index, Object o ) throws KWICException
  {
    // Unlike the get and remove methods, index size() is allowed here and appends at the end; e.g.
    // a row of 3 accepts indexes 0 to 3.
    if( index > -1 && index <= KWICObjectVector.size() )
      KWICObjectVector.add( index, o );
    else
      throw new KWICException( "KWICObject index out of bounds in addKWICObjectAt!" );
  }
  
  /**
   * Same range and effect as removeKWICObjectAt; an index out of range skips the block and reaches
   * the throw below.
   */
  public boolean removeKWICObject( int index ) throws KWICException
  {
    if( index >= 0 && index < KWICObjectVector.size() )
    {
      try
      {
	KWICObjectVector.removeElementAt( index );
	return true;
      }
      catch( Exception e )
      {

      }
    }
    
    throw new KWICException( "Problem in removeKWICObject!" );

    
  }

  public boolean removeAllKWICObjects() throws KWICException
  {
    try
    {
      KWICObjectVector.removeAllElements();
    }
    catch( Exception e )
    {
      throw new KWICException( "Problem in removeAllKWICObjects!" );
    }

    return true;
  }
  
}
