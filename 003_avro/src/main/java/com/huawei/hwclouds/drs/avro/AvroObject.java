/*
 * Decodes Avro binary payloads into Record objects, prints each record's header and per-column
 * values, and keeps per-table counters. getData produces the Record that showRecord prints;
 * showRecord uses the static typeMap for type labels and getValue to turn each column's value
 * object into text. The tableCount map is shared instance state: the updateTableCount overloads
 * add to it, and showTableCount prints it and returns the total. Integer, Character and Float here
 * resolve to same-package types, so the counter map spells out java.lang.Integer.
 */
package com.huawei.hwclouds.drs.avro;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificDatumReader;

public class AvroObject {
	
	private Map<String, java.lang.Integer> tableCount=new HashMap<String, java.lang.Integer>(); 
	
	/**
	 * Maps a column's type number, as a string key, to the label printed after it. A number with
	 * no entry yields null, which prints as "null".
	 */
	private static Map<String,String> typeMap=new HashMap<String,String>(){{
			 put("-5","Integer");
			 put("2","Numberic");
			 put("1","Character");
			 put("4","Integer");
			 put("12","Character");
			 put("3","Decimal");
			 put("6","Float");
			 put("8","Double");
			 put("-7","Bit");
			 put("91","Date");
			 put("92","Time");
			 put("94","DateTime");
			 put("93","Timestamp");
			 put("2013","Timestamp");
			 put("2014","Timestamp");
			 put("2004","BinaryObject");
			 put("2005","BinaryObject");
	}};
	  
	public void init() throws IOException
	{
	}
	
	public void init(String sche) throws IOException
	{
	}
	  
	/**
	 * A new reader is built on each call. Any decoding failure is printed to stdout and gives
	 * null, so callers must check for null before calling showRecord.
	 */
	public Record getData(byte[] data)
	{
		try
		{
			SpecificDatumReader<Record> userDatumReader = new SpecificDatumReader<Record>(Record.class);
			Decoder decoder = DecoderFactory.get().binaryDecoder(data, null);
			Record account = userDatumReader.read(null, decoder);
			return account;
		}catch(Exception e){
			System.out.println(e); 
		}
		
		return null;
	}
	
	/**
	 * Version "1.4" records also print sourceDb, transactionId and rowid. SimpleDateFormat gets
	 * the raw updateTimestamp and formats it in the JVM's default time zone.
	 */
	public void showRecord(Record rec)
	{
		System.out.print("version="+rec.getVersion());
        if("1.4".equals(rec.getVersion().toString()))
            System.out.print(",sourceDb="+rec.getSourceDb());
        System.out.print(",seqno="+rec.getSeqno());
        if("1.4".equals(rec.getVersion().toString()))
            System.out.print(",transactionId="+rec.getTransactionId());
        System.out.print(",tableName="+rec.getTableName());
        System.out.print(",operation="+rec.getOperation());
        System.out.print(",updateTimestamp="+rec.getUpdateTimestamp());
        String time= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(rec.getUpdateTimestamp());
        System.out.print("("+time+")");
        System.out.print(",columnCount="+rec.getColumnCount());
        if("1.4".equals(rec.getVersion().toString()))
            System.out.print(",rowid="+rec.getRowid());
        System.out.println(",eventid="+rec.getEventid());

        int columnCount=(int)rec.getColumnCount();
        List<Field> fields=rec.getFields();
        List<Object> value=rec.getAfterImages();
        List<Object> beforeValue=rec.getBeforeImages();
        
        // columnCount drives the loop, so the fields and after-image lists must hold at least that
        // many entries, or get throws.
        for(int col=0;col<columnCount;col++)
        {
            Field field=fields.get(col);           
            System.out.print((col+1)+" fieldName="+field.getName());

            int type=field.getDataTypeNumber();
            String typeNmae=typeMap.get(String.valueOf(type));

            String aValue=getValue(type,value.get(col));
            // A before image is printed only when one exists and its text differs from the after
            // value. For example, if "5" became "7", the line shows value=7,beforeValue=5.
            if(beforeValue!=null&&beforeValue.size()>0)
            {
                String bValue=getValue(type,beforeValue.get(col));
                if(!aValue.equals(bValue))
                    aValue=aValue+",beforeValue="+bValue;
            }

            System.out.println(",type="+type+"("+typeNmae+"),value="+aValue);
        }
	}
	
	/**
	 * Null values and unmatched types give "". The type number matters only for Date values, where
	 * it picks date, date-time or time parsing.
	 */
	private static String getValue(int type,Object value)
	{
		if(value==null)
			return "";
		
		if(value instanceof Integer)
		    {
		    	Integer integer=(Integer)value;
		        return integer.getValue().toString();
		    }
		    else if(value instanceof Character)
		    {
		    	Character character =(Character)value;
		        try {
					// If decoding fails, control falls through to the final return "".
					return new String(character.getValue().array(),"utf8");
				} catch (UnsupportedEncodingException e) {
				}
		    }
		    else if(value instanceof Decimal)
		    {
		    	Decimal decimal=(Decimal)value;
		        return decimal.getValue().toString();
		    }
		    else if(value instanceof Float)
		    {
		    	Float  aFloat=(Float)value;
		        return String.valueOf(aFloat.getValue());
		    }
		    else if(value instanceof Bit)
		    {
		    	Bit bit=(Bit)value;
		        return bit.getValue().toString();
		    }
		    else if(value instanceof Date)
		    {
		    	Date date=(Date)value;
		        if(type==91)
		        {
		            
		            // java.sql.Date.valueOf needs yyyy-[m]m-[d]d text, or it throws
		            // IllegalArgumentException, which nothing here catches.
		            java.sql.Date date1 = java.sql.Date.valueOf(date.getValue().toString());
		            return date1.toString();
		        }
		        else if(type==94)
		        {
		        	java.sql.Timestamp timestamp=java.sql.Timestamp.valueOf(date.getValue().toString());
		            
		            return timestamp.toString();
		        }
		        else//type=92
		        {
		        	java.sql.Time time=java.sql.Time.valueOf(date.getValue().toString()); 
		            return time.toString();
		        }
		    }
		    else if(value instanceof Timestamp)
		    {
		    	com.huawei.hwclouds.drs.avro.Timestamp timestamp=(com.huawei.hwclouds.drs.avro.Timestamp)value;
		        // Whole seconds are scaled to milliseconds before the millis part is added:
		        // timestamp 10 and millis 250 give 10250 ms. Date.toString renders this in the
		        // default time zone.
		        java.util.Date date=new java.util.Date(timestamp.getTimestamp()*1000L+timestamp.getMillis());
		        return date.toString();
		    }
		    else if(value instanceof TimestampWithTimezone)
		    {
		    	
		    	String val=String.valueOf(((com.huawei.hwclouds.drs.avro.TimestampWithTimezone)value).getValue());
		    	String timeZone=String.valueOf(((com.huawei.hwclouds.drs.avro.TimestampWithTimezone)value).getTimezone());
		    	return val+" "+timeZone;
		    }
		    else if(value instanceof BinaryObject)
		    {
		    	
		    	BinaryObject binaryObject=(BinaryObject)value;
		    	try {
					return new String(binaryObject.getValue().array(),"utf8");
				} catch (UnsupportedEncodingException e) {
				}
		    }
		return "";
	}
	
	public void updateTableCount(String tableName)
	{
		updateTableCount(tableName, 1);
	}
	
	/**
	 * A table not seen before starts from 0. Adding 3 to a table already at 2 stores 5.
	 */
	public void updateTableCount(String tableName,int num)
	{
		java.lang.Integer count=tableCount.get(tableName);
		if(count==null)
		{
			count=0;
		}
		tableCount.put(tableName, num+count);
	}
	
	/**
	 * HashMap iteration order is unspecified, so tables print in no fixed order. The return value
	 * is the sum of all counts, and 0 when nothing was counted.
	 */
	public int showTableCount()
	{
		int sum=0;
		for(String table:tableCount.keySet())
		{
			int count=tableCount.get(table);
			System.out.println(table+" = "+count);
			sum+=count;
		}
		
		return sum ;
	}
}
