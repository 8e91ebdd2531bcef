import java.util.Vector;

public class OOMain
{
    /**
     * These are static so main can use them; the constructor call at the start of main creates the
     * Vector before any argument is added.
     */
    private static Vector inFiles;
    private static String noiseFile;
    
    
    OOMain(){
	this.inFiles = new Vector();
	this.noiseFile = new String();
    }
    
    public static void main( String[] args )throws KWICException
    {
	//initialise the input file list and the noise file name
	OOMain objectMain = new OOMain();
	
	//if there is at least one argument  
	if ( args.length >= 1 )
	{
	    // Set by -n so the very next argument becomes the noise file instead of an input file. A
	    // trailing -n leaves the default name.
	    boolean NF = false;

	    /*
	      the noise file may be put anywhere on the command line,
	      preceded by "-n"; all other arguments are input files.
	      */

	    noiseFile = "noiseWords";

	    for (int iii = 0; iii < args.length; iii += 1)
	    {     	    
		if ( args[iii].equalsIgnoreCase("-n") )
		{
		    NF = true;
		}
		else 
		{
		    if (NF == false)
		    {
			inFiles.add( args[iii] );
		    }
		    else
		    {
			noiseFile = args[iii];
			NF = false;
		    }
		}
	    }	
	}
	else
	{
	    System.out.println("Usage: java OOMain [-n noisefile] [infile1] [infile2] ... [infilen]");
	    System.exit(1);
	}
		
	//get noise words
		
	OOInput inputNoise = new OOInput( noiseFile );
	Vector noiseWords = new Vector();
	String line = inputNoise.readLine();
	
	while( line != null ) 
	{
	    noiseWords.addElement( line );
	    line = inputNoise.readLine();
	}
	
	try
	{	    
	    // get input
	    OOInput inputs = new OOInput( inFiles );         
	    SentenceCollection input = inputs.readSentenceCollection();
	    
	    //shift collection
	    SentenceCollection scShifted;
	    OOShifter shifter = new OOShifter();
	    // Shifting adds index entries that point at the stored rows; the words themselves are not
	    // copied.
	    scShifted = shifter.shiftSentenceCollection( input );
	    
	    // sort collection
	    OOSorter sorter = new OOSorter();
	    sorter.sortData( scShifted );
	    
	    // pass the noise words
	    scShifted.setNoiseWords( noiseWords.toArray() );
	    
	    //print collection
	    OOOutput output = new OOOutput();
	    // Noise words are applied only while iterating, so rows that start with a noise word drop
	    // out here, after shifting and sorting.
	    output.printData( scShifted );
	}
	catch( KWICException ke )
	{
	    System.err.println( ke.getMessage() );
	}
    }
}
