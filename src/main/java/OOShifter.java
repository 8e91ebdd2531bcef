import java.util.StringTokenizer;
import java.util.Vector;

public class OOShifter{ 

    public static void main (String args[]) throws KWICException {
		
	Vector test = new Vector();
	test.add( new String( "The cat is in the hat" ) );
	test.add( new String( "This is just some Test input" ) );

	OOShifter shifter = new OOShifter();
	Vector result;

	result = shifter.shiftStrings( test );
	for( int i = 0; i < result.size(); ++i )
	    System.out.println( (String) (result.elementAt(i)) );
    }
	
    // shifts a String and returns the shifted Strings as a Vector
    public Vector shiftString( String str ){
	 
	// One result per word. Rotation k starts at word k and wraps to the words before it, so "a b
	// c" gives rotations starting at a, b and c. A string with no words gives an empty Vector.
	String shiftedString;
	Vector shiftedStringVector = new Vector();
	Vector shiftVectorOfStrings = new Vector();
		
	StringTokenizer tokenizer = new StringTokenizer( str );

	//put the tokens into a vector of strings (i.e. one row)
	while( tokenizer.hasMoreTokens() ){
	    shiftVectorOfStrings.add( tokenizer.nextToken() );
	}
			
	//loop until we reach the end of the vector and then wrap around
	//and capture all the words again in the shifted order
	for( int startIndex = 0; startIndex < shiftVectorOfStrings.size(); startIndex++ ){
	    shiftedString = new String();
			
	    for( int i = startIndex; i < shiftVectorOfStrings.size(); i++ ){
		shiftedString = shiftedString + (String) shiftVectorOfStrings.elementAt( i );
				
		if( i != shiftVectorOfStrings.size() ){
		    shiftedString = shiftedString + " ";
		}
	    }
			
	    for( int i = 0; i < startIndex; i++ ){
		shiftedString = shiftedString + (String) shiftVectorOfStrings.elementAt( i );
				
		// No space after the last wrapped word, the one just before startIndex.
		if( i != startIndex - 1 ){
		    shiftedString = shiftedString + " ";
		}
	    }
			
	    shiftedStringVector.add( shiftedString );
	}
		
	return shiftedStringVector;

    } // end of method shiftString

    // shifts a Vector of Strings
    public Vector shiftStrings( Vector shiftVectorOfStrings ) {
		
	Vector shiftedData = new Vector();			//holds the newly shifted input
	Vector shiftedStringVector;
		
	//loop through the input and shift...
	for( int k = 0; k < shiftVectorOfStrings.size(); k++ ) 
	{
	    shiftedStringVector = shiftString((String) shiftVectorOfStrings.elementAt(k) );
			
	    //add everything to the output
	    for( int z = 0; z < shiftedStringVector.size(); z++ ) 
	    {
		shiftedData.add( shiftedStringVector.elementAt(z) );
	    }
			
	} //end of shifting
		
	return shiftedData;
		
    } //end of shiftStrings()

	
    // shifts a SentenceCollection 
    public SentenceCollection shiftSentenceCollection( SentenceCollection col ) throws KWICException
    {
	// The size is read once, so the shift entries appended below are not shifted again.
	int iRows = col.size();

	// t starts at 1 because the existing entry already stands for the rotation at word 0. A row of
	// n words gains n-1 entries, so 3 words give 3 entries in all.
	for( int s = 0; s < iRows; ++s )
	    for( int t = 1; t < col.getNumberOfKWICObjects(s); ++t )
		col.addKWICShift( s, t );

	return col;   
    }
	

}  //end of class OOShifter
