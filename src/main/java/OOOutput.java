/*
 * Prints every row a SentenceCollection yields, one line per row, with each word followed by a
 * space and written straight to System.out.
 */
import java.io.BufferedOutputStream;
import java.io.OutputStream;

public class OOOutput {

    private BufferedOutputStream bos = null;

    public static void main( String[] args ) throws KWICException
    {
	SentenceCollection col = new SentenceCollection();
	col.addKWICRow( new Object[]{"The", "Cat", "is", "in", "the", "Hat" } );
	col.addKWICRow( new Object[]{"This", "is", "just", "some", "Test", "input" } );

	OOOutput out = new OOOutput();

	out.printData( col );
    }

    public OOOutput()
    {
	bos = new BufferedOutputStream( System.out );
    }

    public OOOutput( OutputStream os )
    {
	bos = new BufferedOutputStream( os );
    }

    public void printData( SentenceCollection col ) throws KWICException
    {
		
	if( col.isEmpty() == true ) {
	    System.out.println( "Input file(s) were empty.\n" );
	    return;
	}
	else
	{
	    col.startKWICRowIterator();

	    // Uses the collection's own hasNextKWICRow, so for a SentenceCollection, rows that start
	    // with a noise word are already skipped.
	    while( col.hasNextKWICRow() )
	    {
		// A row that fails to load is dropped silently, and printing goes on with the next row.
		try
		{
		    //get the next row and make sure it is valid
		    Object[] objRow = col.getNextKWICRow();
		    int iRowSize = objRow.length;

		    // Print it out!
		    for( int i = 0; i < iRowSize; ++i )
			System.out.print( objRow[i].toString() + " " );

		    //print a newline to separate each row
		    System.out.println();
		}
		catch( KWICException ke ) { }
	    }			
	}
    }
}
