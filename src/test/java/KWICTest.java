/*
 * Runs the KWIC program end to end through OOMain.main and checks what it prints, and also tests
 * OOSorter ordering and ObjectCollection row swaps directly. Before each test, capture() sends
 * standard output and error into byte buffers and writes a noise file into a JUnit temporary
 * folder. After each test, restore() puts the real streams back. Input files are written as text
 * and passed to the program by path.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KWICTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The real streams are kept so that restore() can reinstate them after each test.
   */
  private final PrintStream stdout = System.out;
  private final PrintStream stderr = System.err;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();
  private String noise;

  @Before
  public void capture() throws IOException
  {
    // Auto-flush PrintStreams make sure everything printed has reached the buffers before a test
    // reads them.
    System.setOut( new PrintStream( out, true ) );
    System.setErr( new PrintStream( err, true ) );
    noise = file( "noise", "THE\na\n" );
  }

  @After
  public void restore()
  {
    System.setOut( stdout );
    System.setErr( stderr );
  }

  private String file( String name, String text ) throws IOException
  {
    File f = folder.newFile( name );
    Files.writeString( f.toPath(), text );
    return f.getPath();
  }

  private static String[] row( String line )
  {
    return line.split( " " );
  }

  @Test
  public void printsSortedShiftsOfAllFilesWithoutNoiseLedShifts() throws Exception
  {
    String a = file( "a.txt", "The Cat sat\n\nin the Hat\n" );
    String b = file( "b.txt", "a dog barks\n" );

    OOMain.main( new String[]{ "-n", noise, a, b } );

    // a.txt gives "The Cat sat" and "in the Hat", and its blank line adds no rows. Shifts that
    // begin with "The", "the" or "a" are dropped, so noise matching ignores case. Each word in the
    // output is followed by a space.
    assertEquals( "barks a dog \nCat sat The \ndog barks a \nHat in the \nin the Hat \nsat The Cat \n",
		  out.toString() );
  }

  @Test
  public void sortDataIgnoresCaseAndPutsLongerRowFirstOnEqualPrefix() throws Exception
  {
    SentenceCollection col = new SentenceCollection();
    col.addKWICRow( row( "b" ) );
    col.addKWICRow( row( "The cat" ) );
    col.addKWICRow( row( "A" ) );
    col.addKWICRow( row( "the CAT sat" ) );

    new OOSorter().sortData( col );

    // Comparison ignores case, so "A" < "b" < "the…". When one row is a prefix of the other, the
    // longer row comes first.
    assertArrayEquals( row( "A" ), col.getKWICRowAt( 0 ) );
    assertArrayEquals( row( "b" ), col.getKWICRowAt( 1 ) );
    assertArrayEquals( row( "the CAT sat" ), col.getKWICRowAt( 2 ) );
    assertArrayEquals( row( "The cat" ), col.getKWICRowAt( 3 ) );
  }

  @Test
  public void swapKWICRowsSwapsInBothDirections() throws Exception
  {
    ObjectCollection coll = new ObjectCollection();
    for( String s : row( "A B C D" ) )
      coll.addKWICRow( new String[]{ s } );

    // A B C D becomes B A C D, then swapping 3 and 1 gives B D C A.
    coll.swapKWICRows( 0, 1 );
    coll.swapKWICRows( 3, 1 );

    String[] expected = row( "B D C A" );
    for( int i = 0; i < expected.length; ++i )
      assertArrayEquals( new Object[]{ expected[i] }, coll.getKWICRowAt( i ) );
  }

  @Test
  public void inputErrorsAreReportedOnStandardError() throws Exception
  {
    String missing = new File( folder.getRoot(), "missing.txt" ).getPath();

    OOMain.main( new String[]{ "-n", noise, missing } );

    // The missing path is reported on standard error, preceded by a newline, and nothing goes to
    // standard output.
    assertTrue( err.toString().contains( "\n" + missing + " not found!\n" ) );
    assertEquals( "", out.toString() );

    // no input file after the noise file option
    OOMain.main( new String[]{ "-n", noise } );
    assertTrue( err.toString().endsWith( "No input file(s)!\n" ) );
    assertEquals( "", out.toString() );
  }

  @Test
  public void emptyInputFiles() throws Exception
  {
    String empty = file( "empty.txt", "" );

    OOMain.main( new String[]{ "-n", noise, empty } );
    // Empty input prints a message followed by a blank line.
    assertEquals( "Input file(s) were empty.\n\n", out.toString() );

    // an empty file between two others does not end the input
    out.reset();
    OOMain.main( new String[]{ "-n", noise, file( "one.txt", "one\n" ), empty, file( "two.txt", "two\n" ) } );
    assertEquals( "one \ntwo \n", out.toString() );
  }
}
