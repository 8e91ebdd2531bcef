/*
 * Reads text lines from a queue of files as if they were one stream. A constructor opens the first
 * file, and readLine moves on to the next queued file whenever the current one runs out.
 * readSentenceCollection calls readLine until the end and turns each line into a row of
 * whitespace-separated words. The reader and the queue are shared state: open takes the head name
 * off the queue as it opens that file.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class OOInput {

    private BufferedReader in;
    /**
     * Files still waiting to be opened; it shrinks by one at each successful open.
     */
    private Vector inputFiles = new Vector();

    public static void main( String[] args ) throws KWICException
    {
	Vector str = new Vector();
	str.add( new String( "KWICInput.txt" ) );
	str.add( new String( "KWICInput2.txt" ) );

	OOInput input = new OOInput( str );
	String line;

	do
	{
	    line = input.readLine();

	    if( line != null )
		System.out.println( line );
	}
	while( line != null );

    }

    public OOInput(){}

    public OOInput( String inputFilename ) throws KWICException
    {
	this.inputFiles.add( inputFilename );
	this.open( inputFiles );
    }

    public OOInput( Vector input ) throws KWICException
    {
	// Cloned so that open's removals don't empty the vector the caller passed in.
	this.inputFiles = (Vector)input.clone();
	this.open( this.inputFiles );
    }

    public void open( Vector vector ) throws KWICException
    {
	if( vector.isEmpty() )
	    throw new KWICException( "No input file(s)!" );

	try
	{
	    in = new BufferedReader( new FileReader( (String)(vector.elementAt(0)) ) );
	    // The name is removed only after the open succeeds, so on failure it is still at index 0
	    // for the message below.
	    vector.remove( 0 );
	}
	catch( FileNotFoundException e )
	{
	    e.printStackTrace();
	    throw new KWICException( (String)(vector.elementAt(0)) + " not found!" );
	}	    
    }

     public String readLine() throws KWICException
     {
	 try
	 {
	     String str = in.readLine();

	     // A loop rather than an if, so empty files are passed over: each one is opened and reads
	     // null until some file gives a line or the queue is empty.
	     while( str == null && inputFiles.isEmpty() == false )
	     {
		 this.open( inputFiles );
		 str = in.readLine();
	     }
	     // Null here means every queued file has been read to the end.
	     return str;
	 }
	 catch( IOException e )
	 {
	     e.printStackTrace();
	     throw new KWICException( "Input readLine error!" );
	 }
    }

     public SentenceCollection readSentenceCollection() throws KWICException
     {
	 SentenceCollection col = new SentenceCollection();
	 String line;

	 do
	 {
	     Vector wordsVector = new Vector();
	     line = this.readLine();

	     if( line != null )
	     {
		 StringTokenizer tokenizer = new StringTokenizer( line );
		 while( tokenizer.hasMoreTokens() == true )
		     wordsVector.addElement( tokenizer.nextToken() );

		 // A blank line gives an empty array, which addKWICRow discards without adding a row.
		 col.addKWICRow( wordsVector.toArray() );
	     }
	 }
	 while( line != null );
	 return col;
     }




     public void close() throws KWICException
     {
	 try
	 {
	     in.close();
	 }
	 catch ( IOException e )
	 {
	     e.printStackTrace();
	     throw new KWICException( "Input error closing source!" );
	 }
	
     }


}
