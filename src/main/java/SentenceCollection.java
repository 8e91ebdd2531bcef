/**
 * Adds noise-word filtering to iteration: rows whose first word matches a noise word, ignoring
 * case, are skipped.
 */
public class SentenceCollection extends ObjectCollection {

  private String[] noiseWords = new String[0];  // will hold the noise words
  private String[] nextRow;  // will hold the next row found by
                             // hasNextKWICRow(), returned by getNextKWICRow()
 

  public SentenceCollection(){
  }

  public SentenceCollection( Object[] noise ) {

 
    // we need a null string array of the same size
    noiseWords = new String[ noise.length ];
    // we need to turn our generic object array into a string array
    String[] temp = toString(noise);

    // now we can go ahead and do the actual conversion
    try{
      for( int i = 0; i < temp.length; ++i )
	noiseWords[i] = temp[i];
    }
    catch( Exception ex ){
      ex.printStackTrace();
    }
    
  }

  public void setNoiseWords( Object[] noise ) {

    //we need a null string array of the same size
    noiseWords = new String[ noise.length ];

    try{
      for( int i = 0; i < noise.length; ++i )
	noiseWords[i] = noise[i].toString();
    }
    catch( Exception ex ){
      ex.printStackTrace();
    }
    
  }

  public Object[] getNextKWICRow() throws KWICException {

    //NOTE: if hasNextKWICRow() has found a row, that row is returned.
    //The recommended way to get the next row is to call
    //hasNextKWICRow() and then getNextKWICRow().


    if(nextRow != null){
      // The cached row is not cleared here, so two calls without hasNextKWICRow in between return
      // the same row.
      return nextRow;
    } else {
      boolean BADWORD;

      // get the next row from the data collection
      String[] tempStrArr = toString( super.getNextKWICRow() );

      do {
	BADWORD = false;    // we have to assume at this point the word 
	                    // we are looking at is good

	// rows starting with a noise word are skipped
	if( shouldIgnore( tempStrArr[0] ) ){

	  BADWORD = true;

	  // is this the last row?
	  if( !super.hasNextKWICRow() ){
	    // Reached only when this is called without hasNextKWICRow and every remaining row starts
	    // with a noise word.
	    throw new KWICException( "No more objects in the collection!" );
	  }

	  tempStrArr = toString( super.getNextKWICRow() );
	}

      }     //return to top of loop only if a bad word still exists..
      while( BADWORD );

      //return the row we found
      return tempStrArr;
    }
    
  }


  /**
   * Clears the cached row, then consumes underlying rows until one does not start with a noise
   * word. Skipped rows are gone for this iteration, and the method returns false with no cache
   * once the rows run out.
   */
  public boolean hasNextKWICRow(){
    try {
      nextRow = null;
      boolean searching = true;

      //search for the next good row
      while( searching && super.hasNextKWICRow() ){

	// this is the row we found
	nextRow = toString(super.getNextKWICRow());

	// rows starting with a noise word are skipped
	if( !shouldIgnore( nextRow[0] ) ){
	  return true;
	}
      }

    } catch( KWICException ke ){
      ke.printStackTrace();
    }
    // if we've reached this point, there's no more good rows
    nextRow = null;
    return false;
  }   

  private boolean shouldIgnore( String inWord )
  {
    boolean ignore = false;

    //search the noiseWords array
    for( int i = 0; i < noiseWords.length; ++i ){

      // Matching ignores case, so "The" is filtered by "the".
      if( inWord.compareToIgnoreCase( noiseWords[i] ) == 0 ){

        ignore = true;
      }
    }
    return ignore;
  }

  public String[] toString( Object[] obj )
  {
    String[] str = new String[obj.length];
    for( int i = 0; i < obj.length; ++i )
      str[i] = obj[i].toString();

    return str;
  }

  /**
   * Compares word by word, ignoring case. When one row is a prefix of the other, the shorter row
   * counts as greater, e.g. {"a"} over {"a","b"}. Equal rows give false.
   */
  public boolean isGreaterThan( Object[] obj1, Object[] obj2 )
  {
    boolean has_decision=false;

    // convert to string arrays
    String[] str1 = toString(obj1);
    String[] str2 = toString(obj2);

    // length of the shorter row
    int min = Math.min( str1.length, str2.length );

    // go through each word
    for(int i=0; i<min && has_decision==false; i++)
    {
      // Is it equal or not?
      if( str1[i].compareToIgnoreCase( str2[i] ) == 0)
        // equal
        has_decision = false;
      else if (str1[i].compareToIgnoreCase( str2[i] ) > 0)
        // str1 greaterthan
        return true;
      else
        // str2 greaterthan
        return false;
    }

    // have we made a decision?
    if( has_decision==false && str2.length==min )
      return false; // str1 is at least as long as str2 -- str1 not greaterthan
    if( has_decision==false && str1.length==str2.length )
      return false;
    else
      return true; // str1 is shorter than str2 -- str1 greaterthan
  }

}
