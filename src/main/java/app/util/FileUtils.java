/*
 * Static helpers that move bytes between files, streams, strings, byte buffers and hex text. The
 * methods share no state. The file writers create missing directories. The stream-to-file copy
 * closes the caller's stream, while Input2byte and Input2String leave theirs open.
 */
package app.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;

/**
 * 文件以及流的转换工具
 *
 */
public final class FileUtils {

//===============================File类与其他类型相互转换==========================================//


    public static void Input2File(InputStream stream, String filePath) throws IOException {
        // A bare name such as "a.txt" is written into the current directory.
        File file = new File(filePath).getAbsoluteFile();
        // Splits the absolute path into directory and name, e.g. "a.txt" with working directory
        // /data becomes "/data" and "a.txt".
        Input2File(stream, file.getParentFile().getAbsolutePath(), file.getName());
    }

    public static void Input2File(InputStream stream, String path, String file) throws IOException {
        File filepath = new File(path);
        // Intermediate directories are created as well. If creation fails, the FileOutputStream
        // below throws FileNotFoundException.
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        File sfile = new File(path + File.separator + file);
        // An existing file at this path is truncated and overwritten.
        FileOutputStream bos = new FileOutputStream(sfile.getPath());
        try {
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } finally {
            // The nested finally closes the input stream even when closing the output throws, so
            // the caller's stream is consumed and closed on every path.
            try {
                bos.close();
            } finally {
                stream.close();
            }
        }
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    public static InputStream File2Input(File file) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream(file);
        return inputStream;
    }

    public static InputStream File2Input(String pathname) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream(pathname);
        return inputStream;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, and the file stream is closed even if
     * a read throws.
     */
    public static byte[] File2byte(String filePath) throws IOException {
        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bs = new byte[1024];
        int len = -1;
        try {
            while ((len = fis.read(bs)) != -1) {
                bos.write(bs, 0, len);
            }
        } finally {
            fis.close();
        }
        bos.close();
        return bos.toByteArray();
    }

    public static void byte2File(byte[] buf, String filePath, String fileName) throws IOException {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        // For a null or empty array nothing is written and no directory or file is created.
        if (buf == null || buf.length == 0) {
            return;
        }
        File filepath = new File(filePath);
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        file = new File(filePath + File.separator + fileName);
        fos = new FileOutputStream(file);
        bos = new BufferedOutputStream(fos);
        try {
            bos.write(buf);
            // Closing the buffered stream flushes it into fos, and fos is closed again in finally
            // in case the write throws.
            bos.close();
        } finally {
            fos.close();
        }
    }

//==============================String类与其他类型相互转换========================================//

    public static byte[] Input2byte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        byte imgdata[] = new byte[100];
        // Copies in 100-byte chunks until read returns a non-positive count, and the stream is
        // left open.
        while ((ch = is.read(imgdata, 0, 100)) > 0) {
            bytestream.write(imgdata, 0, ch);
        }
        return bytestream.toByteArray();
    }

    public static String Input2String(InputStream is) throws IOException {
        // Uses the platform default charset, and readLine strips line terminators, so "a\nb" comes
        // back as "ab".
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        StringBuffer buffer = new StringBuffer();
        String line = "";
        while ((line = in.readLine()) != null) {
            buffer.append(line);
        }
        return buffer.toString();
    }

    public static InputStream String2Input(String content) {
        // getBytes() uses the platform default charset, whereas buffer2String always decodes as
        // UTF-8.
        return new ByteArrayInputStream(content.getBytes());
    }

    public static ByteBuffer string2Buffer(String str) {
        ByteBuffer bbuf = ByteBuffer.wrap(str.getBytes());
        return bbuf;
    }

    public static String buffer2String(ByteBuffer byteBuffer) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            CharsetDecoder decoder = charset.newDecoder();
            // Decoding a read-only view advances only that view's position, so the caller's buffer
            // position is unchanged.
            CharBuffer charBuffer = decoder.decode(byteBuffer.asReadOnlyBuffer());
            return charBuffer.toString();
        } catch (Exception ex) {

        }
        // Malformed or unmappable UTF-8 makes the decoder throw, and the method returns an empty
        // string in that case.
        return "";
    }


    //=============================byte数组类与其他类型相互转换=====================================//

    public static byte[] hexStringToByte(String hex) {
        // Each byte takes two characters, so an odd trailing character is ignored: "1F3" gives one
        // byte.
        int len = (hex.length() / 2);

        byte[] result = new byte[len];

        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; ++i) {
            int pos = i * 2;
            // Each character's index in the uppercase digit table is its value: "1F" gives (1 <<
            // 4) | 15 = 0x1F.
            result[i] = (byte) (("0123456789ABCDEF".indexOf(achar[pos]) << 4) | ("0123456789ABCDEF".indexOf(achar[pos + 1])));
        }
        return result;
    }

//===============================流类与流类相互转换============================================//

    public static InputStream byte2Input(byte[] buf) {
        return new ByteArrayInputStream(buf);
    }

    public static void byteWriteInFile(byte[] datas, BufferedOutputStream out) throws IOException {
        out.write(datas);
    }

    /**
     * 将byte数组转为大写的十六进制字符串
     */
    public static final String bytesToHexString(byte[] bArray) {
        // The capacity is only the initial size, and the buffer grows to two characters per byte.
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            // Single-digit values are left-padded. Byte 10 gives "a", which becomes "0A", and byte
            // -1 masks to 255, which gives "FF".
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }


}
