// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A small XML element tree: the data files are read into it and the replies are built from it.
 */
public final class Xml {
    public final String name;
    public final Map<String, String> attrs = new LinkedHashMap<>();
    public final List<Xml> children = new ArrayList<>();
    public String text = "";

    public Xml(String name) {
        this.name = name;
    }

    /** Reads an XML file. */
    public static Xml parse(Path file) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
            return from(doc.getDocumentElement());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static Xml from(Element element) {
        Xml xml = new Xml(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            xml.attrs.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                xml.children.add(from((Element) n));
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(n.getNodeValue());
            }
        }
        xml.text = xml.children.isEmpty() ? text.toString() : "";
        return xml;
    }

    public Xml attr(String key, Object value) {
        attrs.put(key, String.valueOf(value));
        return this;
    }

    public String get(String key) {
        return attrs.getOrDefault(key, "");
    }

    public int getInt(String key) {
        String v = get(key);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    /** Adds a new child element and returns it. */
    public Xml child(String childName) {
        Xml c = new Xml(childName);
        children.add(c);
        return c;
    }

    public Xml add(Xml c) {
        children.add(c);
        return this;
    }

    public Xml text(String value) {
        this.text = value;
        return this;
    }

    /** The first child of that name, or null. */
    public Xml first(String childName) {
        for (Xml c : children) {
            if (c.name.equals(childName)) {
                return c;
            }
        }
        return null;
    }

    /** The children of that name. */
    public List<Xml> all(String childName) {
        List<Xml> list = new ArrayList<>();
        for (Xml c : children) {
            if (c.name.equals(childName)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The first element of the subtree (this one included) that matches. */
    public Xml find(Predicate<Xml> test) {
        if (test.test(this)) {
            return this;
        }
        for (Xml c : children) {
            Xml found = c.find(test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A deep copy, to be changed for one reply without touching the data. */
    public Xml copy() {
        Xml c = new Xml(name);
        c.attrs.putAll(attrs);
        c.text = text;
        for (Xml child : children) {
            c.children.add(child.copy());
        }
        return c;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write(sb);
        return sb.toString();
    }

    private void write(StringBuilder sb) {
        sb.append('<').append(name);
        for (Map.Entry<String, String> a : attrs.entrySet()) {
            sb.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
        }
        if (children.isEmpty() && text.isEmpty()) {
            sb.append("/>");
            return;
        }
        sb.append('>').append(escape(text));
        for (Xml c : children) {
            c.write(sb);
        }
        sb.append("</").append(name).append('>');
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\n': sb.append("&#10;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
