// Stand-in for com.bririzo.core.document.CPDFDocument (ComPDF document engine, native, not served).
// A document opened from a PDF file has one page per "/Type /Page" object, sized by the first
// MediaBox. Annotations are kept in memory per page; save writes them back after the PDF's bytes as
// "%CPDF-ANNOT" comment lines (PDF readers skip comments), and open reads them again.
// exportAnnotations/importAnnotations move the same lines through a separate file.
package com.bririzo.core.document;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.page.CPDFPage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CPDFDocument {
    public enum PDFDocumentError {
        PDFDocumentErrorSuccess, PDFDocumentErrorUnknown, PDFDocumentErrorFile, PDFDocumentErrorFormat
    }

    public enum PDFDocumentSaveType {
        PDFDocumentSaveIncremental, PDFDocumentSaveNoIncremental
    }

    static final String ANNOT_LINE = "%CPDF-ANNOT ";
    /**
     * Page objects stored inside compressed object streams are not seen by this text search, so
     * such a file opens here with fewer pages, or none, than a PDF reader shows by following the
     * page tree.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private File file;
    private byte[] pdfBytes;
    private final List<CPDFPage> pages = new ArrayList<>();
    private boolean changed;

    public CPDFDocument(Context context) {
    }

    public PDFDocumentError open(String filePath) {
        close();
        File source = new File(filePath);
        if (!source.isFile()) {
            return PDFDocumentError.PDFDocumentErrorFile;
        }
        String text;
        try {
            text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return PDFDocumentError.PDFDocumentErrorFile;
        }
        if (!text.startsWith("%PDF-")) {
            return PDFDocumentError.PDFDocumentErrorFormat;
        }
        // The annotation lines saved by this engine follow the PDF's own bytes
        int annotStart = text.indexOf("\n" + ANNOT_LINE);
        String pdfText = annotStart < 0 ? text : text.substring(0, annotStart + 1);
        RectF size = new RectF();
        Matcher box = MEDIA_BOX.matcher(pdfText);
        if (box.find()) {
            size.set(Float.parseFloat(box.group(1)), Float.parseFloat(box.group(2)),
                    Float.parseFloat(box.group(3)), Float.parseFloat(box.group(4)));
        }
        Matcher page = PAGE.matcher(pdfText);
        while (page.find()) {
            pages.add(new CPDFPage(this, pages.size(), new RectF(size)));
        }
        file = source;
        pdfBytes = pdfText.getBytes(StandardCharsets.ISO_8859_1);
        if (annotStart >= 0) {
            readAnnotations(text.substring(annotStart + 1));
        }
        changed = false;
        return PDFDocumentError.PDFDocumentErrorSuccess;
    }

    public PDFDocumentError open(Uri uri) {
        return open(uri.getPath());
    }

    public int getPageCount() {
        return pages.size();
    }

    public CPDFPage pageAtIndex(int index) {
        return pages.get(index);
    }

    public boolean hasChanges() {
        return changed;
    }

    public void markChanged() {
        changed = true;
    }

    public String getFileName() {
        return file == null ? null : file.getName();
    }

    /**
     * The save type is not read: both kinds write the opened PDF bytes back with the annotation
     * lines after them, while a PDF engine following the standard appends an update section for an
     * incremental save and rewrites the whole file otherwise.
     */
    public boolean save(PDFDocumentSaveType type) {
        if (file == null) {
            return false;
        }
        try {
            StringBuilder out = new StringBuilder(new String(pdfBytes, StandardCharsets.ISO_8859_1));
            if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                out.append('\n');
            }
            out.append(annotationLines());
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            return false;
        }
        changed = false;
        return true;
    }

    /** Writes every annotation of the document to xfdfPath; tmpDir is the engine's work folder. */
    public boolean exportAnnotations(String xfdfPath, String tmpDir) {
        // The file gets the same %CPDF-ANNOT lines that save appends, not XFDF, the XML format the
        // path's name refers to; tmpDir is only created or checked, and nothing is written there.
        if (file == null || !new File(tmpDir).mkdirs() && !new File(tmpDir).isDirectory()) {
            return false;
        }
        try {
            Files.write(new File(xfdfPath).toPath(), annotationLines().getBytes(StandardCharsets.ISO_8859_1));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Adds the annotations written by exportAnnotations to the pages of the same index. */
    public boolean importAnnotations(String xfdfPath, String tmpDir) {
        if (file == null || !new File(tmpDir).mkdirs() && !new File(tmpDir).isDirectory()) {
            return false;
        }
        try {
            String lines = new String(Files.readAllBytes(new File(xfdfPath).toPath()), StandardCharsets.ISO_8859_1);
            if (!readAnnotations(lines)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        changed = true;
        return true;
    }

    public void close() {
        for (CPDFPage page : pages) {
            page.close();
        }
        pages.clear();
        file = null;
        pdfBytes = null;
        changed = false;
    }

    private String annotationLines() {
        StringBuilder lines = new StringBuilder();
        for (CPDFPage page : pages) {
            for (CPDFAnnotation annotation : page.getAnnotations()) {
                lines.append(ANNOT_LINE).append(page.getPageIndex()).append(' ')
                        .append(annotation.encode()).append('\n');
            }
        }
        return lines.toString();
    }

    // False when a line names a page the document does not have
    private boolean readAnnotations(String lines) {
        for (String line : lines.split("\n")) {
            if (!line.startsWith(ANNOT_LINE)) {
                continue;
            }
            String[] parts = line.substring(ANNOT_LINE.length()).split(" ", 2);
            int pageIndex = Integer.parseInt(parts[0]);
            if (pageIndex < 0 || pageIndex >= pages.size()) {
                return false;
            }
            pages.get(pageIndex).addAnnotation(CPDFAnnotation.decode(parts.length > 1 ? parts[1] : ""));
        }
        return true;
    }
}
