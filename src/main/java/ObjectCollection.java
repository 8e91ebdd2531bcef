/*
 * Stores each row of words once in KWICRowVector and represents every visible row, circular shifts
 * included, as a two-int entry in shiftVector: the stored row's index and the word to start
 * reading from. getKWICRowAt and the iterator rebuild the words by reading from that start and
 * wrapping to the front, so adding a shift copies no words. Size, indexing, removal and iteration
 * all work on shiftVector, while stored rows are dropped only by removeAllKWICRows.
 */
import java.util.Iterator;
import java.util.Vector;

public class ObjectCollection
{

  public static void main( String[] args )
  {
    System.out.println( "This is a test of the ObjectCollection object!" );

    try
    {
      ObjectCollection coll = new ObjectCollection();

      coll.addKWICRow( new String[]{"The", "Cat"} );
      coll.addKWICRow( new String[]{"in", "the", "Hat" } );
      coll.addKWICRowAt( 1, new String[]{"is"} );
      coll.addKWICShift( 2, 1 );
      coll.swapKWICRows( 3, 0 );

      System.out.println( "The size should be 4, it is " + coll.size() );

      coll.startKWICRowIterator();

      while( coll.hasNextKWICRow() )
      {
	Object[] objRow = coll.getNextKWICRow();
	int iRowSize = objRow.length;

	for( int i = 0; i < iRowSize; ++i )
	  System.out.print( objRow[i].toString() + " " );

	System.out.println();
      }

      coll.removeKWICRowAt( 2 );

      coll.removeKWICRowAt( 1 );
    }
    catch( KWICException ke )
    {
      ke.printStackTrace();
    }
  }



  // this will hold references to Rows, which are references to Objects
  private Vector KWICRowVector = new Vector();
  /**
   * Each entry is int[]{stored row index, start word}; e.g. {1, 2} on the stored row "in the Hat"
   * reads "Hat in the".
   */
  public Vector shiftVector = new Vector();
  /**
   * Must be set by startKWICRowIterator before hasNextKWICRow or getNextKWICRow are called.
   */
  private Iterator iterator;

  public boolean isEmpty()
  {
    if(KWICRowVector.size() > 0)
      return false;

    return true;
  }

  public void addKWICRow( Object[] objArr ) throws KWICException
  {
    KWICRow row = new KWICRow();

    for( int i = 0; i < objArr.length; ++i )
      row.addKWICObject( objArr[i] );

    // An empty array leaves both vectors unchanged.
    if( !row.isEmpty() )
    {
      KWICRowVector.addElement( row );
      int[] newRow = new int[2];
      // The new row is last in KWICRowVector, so its stored index is size()-1, and it starts
      // unshifted at word 0.
      newRow[0] = KWICRowVector.size() - 1;
      newRow[1] = 0;
      shiftVector.addElement( newRow );
    }
    
  }

  public void addKWICRowAt( int index, Object[] objArr ) throws KWICException
  {
    // The index is a position in shiftVector (0 to size()); the row itself is always appended to
    // KWICRowVector, and the entry records where.
    if( index > -1 && index <= shiftVector.size() )
    {
      KWICRow row = new KWICRow();

      for( int i = 0; i < objArr.length; ++i )
	row.addKWICObject( objArr[i] );

      KWICRowVector.addElement( row );

      int[] newRow = new int[2];
      newRow[0] = KWICRowVector.size() - 1;
      newRow[1] = 0;
      shiftVector.add( index, newRow );
    }
    else
      throw new KWICException( "Index out of bounds in addKWICRowAt!" );
  }
  
  /**
   * Appends an entry that reuses the stored row behind entry rowToShift; in main, entry 2 is "in
   * the Hat", so shift 1 adds {1, 1}, which reads "the Hat in". Reads of that entry throw unless
   * positionToShift lies between 0 and the word count minus 1.
   */
  public void addKWICShift( int rowToShift, int positionToShift ) throws KWICException
  {
    if( rowToShift < shiftVector.size() )
    {
      int[] newRow = new int[2];
      newRow[0] = ((int[])shiftVector.elementAt(rowToShift))[0];
      newRow[1] = positionToShift;
      shiftVector.addElement( newRow );
    }
    else
      throw new KWICException( "Index out of bounds in addKWICShift!" );
  }

  /**
   * Like addKWICShift, but inserts the entry at shiftIndex and moves later entries back by one.
   */
  public void addKWICShiftAt( int rowToShift, int positionToShift, int shiftIndex )
  throws KWICException
  {
    if( rowToShift < shiftVector.size() && shiftIndex < shiftVector.size() )
    {
      int[] newRow = new int[2];
      newRow[0] = ((int[])shiftVector.elementAt(rowToShift))[0];
      newRow[1] = positionToShift;
      shiftVector.add( shiftIndex, newRow );
    }
    else
      throw new KWICException( "Index out of bounds in addKWICShift!" );
    
  }

  /**
   * Removes only the index entry; the stored row stays, so other entries that point at it still
   * read correctly.
   */
  public boolean removeKWICRowAt( int index )
  {
    if( index > -1 && index < shiftVector.size() )
    {
      shiftVector.removeElementAt( index );
      return true;
    }
    return false;
  }

  public void startKWICRowIterator(){
    this.iterator = shiftVector.iterator();
  }

  public Object[] getNextKWICRow() throws KWICException
  {
    try
    {
      int[] tempArray = (int[])iterator.next();

      KWICRow row = (KWICRow)KWICRowVector.elementAt( tempArray[0] );
      int rowSize = row.size();
      Object[] returnObjArr = new Object[rowSize];

      // read the row starting at the shift position, wrapping around at the end
      int i = tempArray[1];
      for( int j = 0; j < rowSize; ++j )
      {
	returnObjArr[j] = row.getKWICObjectAt(i);

	// Wraps to word 0 after the last word; e.g. start 1 on "The Cat" gives "Cat The".
	if( ++i >= rowSize )
	  i = 0;
      }

      return returnObjArr;
    }
    catch( Exception e )
    {
      throw new KWICException( "Array Index out of Bounds in getNextKWICRow" );
    }
    }

  public boolean hasNextKWICRow()
  {
    return iterator.hasNext();
  }

  public int size()
  {
    return shiftVector.size();
  }

  public Object[] getKWICRowAt( int index ) throws KWICException
  {
    if( index >= 0  && index < shiftVector.size() )
    {
      int[] tempArray = (int[])shiftVector.elementAt( index );
      KWICRow row = (KWICRow)KWICRowVector.elementAt( tempArray[0] );
      int rowSize = row.size();
      Object[] returnObjArr = new Object[rowSize];

      int i = tempArray[1];
      for( int j = 0; j < rowSize; ++j )
      {
	returnObjArr[j] = row.getKWICObjectAt(i);

	if( ++i >= rowSize )
	  i = 0;
      }

      return returnObjArr;
    }
    throw new KWICException( "Array Index out of Bounds in getNextKWICRow" );
  }

  /**
   * Returns 0 for an index out of range instead of throwing.
   */
  public int getNumberOfKWICObjects( int index )
  {
    if( index >= 0  && index < shiftVector.size() )
    {
      int[] tempArray = (int[])shiftVector.elementAt( index );
      KWICRow row = (KWICRow)KWICRowVector.elementAt( tempArray[0] );
      return row.size();
    }

    return 0;
  }

  public Object getKWICObjectAt( int index, int subIndex ) throws KWICException
  {
    if( index >= 0  && index < shiftVector.size() )
    {
      int[] tempArray = (int[])shiftVector.elementAt( index );
      int rowArrayIndex = tempArray[0];
      int rowSize = ((KWICRow)KWICRowVector.elementAt( rowArrayIndex )).size();

      // One subtraction wraps only once, so subIndex must be below the row length; e.g. start 2,
      // subIndex 1, length 3 gives 3-3=0.
      int rowIndex = tempArray[1] + subIndex;
      if( rowIndex >= rowSize )
	rowIndex -= rowSize;

      return ((KWICRow)KWICRowVector.elementAt( rowArrayIndex )).getKWICObjectAt( rowIndex );
    }
    throw new KWICException( "KWICRow index out of bounds in getKWICObjectAt!" );
  }

    
  // this method removes all references to objects allowing for garbage collection
  public boolean removeAllKWICRows() throws KWICException
  {
    try
    {
      KWICRowVector.removeAllElements();
      shiftVector.removeAllElements();
    }
    catch( Exception e )
    {
      throw new KWICException( "Problem removing all" );
    }

    return true;
  }

  // this method swaps Row objects at two indexes
  // all output is then retrieved by using the references in the order they've been moved into
  public void swapKWICRows( int index1, int index2 ) throws KWICException
  {
    // Words are copied out first because the entries at both indexes are about to be replaced.
    Object[] tempObject = getKWICRowAt(index1);
    Object[] tempObject2 = getKWICRowAt(index2);

    removeKWICRowAt(index1);
    // Each swapped entry becomes a new unshifted stored row holding the copied words, while the
    // old stored rows remain in KWICRowVector.
    addKWICRowAt( index1, tempObject2 );
    removeKWICRowAt(index2);
    addKWICRowAt( index2, tempObject );
  }
}
