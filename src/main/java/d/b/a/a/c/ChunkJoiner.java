/*
 * Rebuilds a key string by cutting the key field into five pieces and concatenating them back in
 * order, so join returns the same text as key.
 */
package d.b.a.a.c;

public class ChunkJoiner {

    public int chunkCount = 0;

    public int chunkLength = 0;

    public String[] chunks;

    public String key = "REPLACE_WITH_KEY";

    public ChunkJoiner(){

    }

    public void split(int chunkCount, String str){
        this.chunkCount = chunkCount;
        this.chunks = new String[this.chunkCount];
        // Integer division puts any remainder in the last chunk: a 16-character string split five
        // ways gives lengths 3, 3, 3, 3 and 4. A chunkCount of zero throws ArithmeticException.
        this.chunkLength = str.length() / this.chunkCount;

        int i = 0;
        while (i < chunkCount){
            if(i == chunkCount - 1){
                this.chunks[i] = str.substring(this.chunkLength * i);
            }else {
                this.chunks[i] = str.substring(this.chunkLength * i, this.chunkLength * (i + 1) );
            }
            ++i;
        }
    }

    public String join() {
        StringBuilder sb = new StringBuilder();
        split(5, key);
        for (int i = 0; i < chunkCount; ++i) {
            if(chunks[i] != null) {
                sb.append(chunks[i]);
            }
        }
        return sb.toString();
    }
}
