/*
 * Serves one client's products from the folder. query lists matching regular files, sorted and
 * newline-joined, and records them as open products; retrieveChunk reads only recorded products,
 * and close forgets one. destroy deactivates this servant, after which calls on its reference
 * fail.
 */
package jpl.eda.product.corba;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import jpl.eda.product.corba.ServerPackage.ProductServiceException;

/**
 * A client's product server: it finds products in the product folder and streams them in chunks.
 */
public class ServerImpl extends ServerPOA {
    private File folder;
    private Set<String> products = ConcurrentHashMap.newKeySet();

    public ServerImpl(File folder) {
	this.folder = folder;
    }

    public byte[] query(byte[] query) throws ProductServiceException {
	TreeSet<String> names = new TreeSet<String>();
	// The query bytes are a glob such as "*.dat"; a bad pattern raises IllegalArgumentException,
	// which reaches the client as a ProductServiceException.
	try (DirectoryStream<Path> files = Files.newDirectoryStream(folder.toPath(), new String(query))) {
	    for (Path file : files)
		if (Files.isRegularFile(file))
		    names.add(file.getFileName().toString());
	} catch (IOException | IllegalArgumentException ex) {
	    throw new ProductServiceException(ex.toString());
	}
	products.addAll(names);
	return String.join("\n", names).getBytes();
    }

    public byte[] retrieveChunk(String id, long offset, int chunkSize) throws ProductServiceException {
	if (!products.contains(id))
	    throw new ProductServiceException("unknown product " + id);
	try (RandomAccessFile file = new RandomAccessFile(new File(folder, id), "r")) {
	    // The length is the smaller of chunkSize and the bytes left after offset, and never below
	    // 0: for a 4-byte file, offset 3 with chunkSize 3 gives 1 byte, and offset 4 gives an
	    // empty chunk that marks the end.
	    byte[] chunk = new byte[(int) Math.max(0, Math.min(chunkSize, file.length() - offset))];
	    file.seek(offset);
	    file.readFully(chunk);
	    return chunk;
	} catch (IOException ex) {
	    throw new ProductServiceException(ex.toString());
	}
    }

    public void close(String id) throws ProductServiceException {
	if (!products.remove(id))
	    throw new ProductServiceException("unknown product " + id);
    }

    public void destroy() {
	try {
	    _poa().deactivate_object(_object_id());
	} catch (org.omg.CORBA.UserException ex) {
	    throw new org.omg.CORBA.INTERNAL(ex.toString());
	}
    }
}
