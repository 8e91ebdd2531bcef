public class OOSorter
{
  // sorts the rows of a SentenceCollection in place, in ascending order
  // as given by SentenceCollection.isGreaterThan
  public void sortData( SentenceCollection col ) throws KWICException
  {
    // The last row needs no pass of its own; an empty collection runs no pass at all.
    for( int i = 0; i < col.size() - 1; ++i )
    {
      // find the smallest of the rows that are not yet sorted
      int min = i;

      for( int j = i + 1; j < col.size(); ++j )
	if( col.isGreaterThan( col.getKWICRowAt( min ), col.getKWICRowAt( j ) ) )
	  min = j;

      if( min != i )
	col.swapKWICRows( i, min );
    }
  }
}
