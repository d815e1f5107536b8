/*
 * Renders one FreeMarker template into one generated source or page file on disk. generateCode
 * puts the codeGenVersion folder in front of the template name. generateFile then loads the
 * template, asks generateCodePath for the target path, creates any missing folders with createDir
 * and writes the rendered text in UTF-8. generateCodePath also stores pojoPackagePath,
 * voPackagePath, controllerPackagePath and servicePackagePath in the caller's map, and it runs
 * before template.process so the templates can read those keys. Java folder templates come from
 * GenerateBaseFactory; the base folder, the HTML folder and the type keys come from
 * GenCodeDataCfg.
 */
package com.ay.jrds.sdkclient.framework.generate;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

/**
 * <p>Title: 代码生成基础Factory </p>
 */
public class GenCodeFactory {

    /**
     * Builds a new Configuration on every call, so templates are loaded again for each file. An
     * update delay of 0 makes FreeMarker recheck template sources on each lookup, and template
     * names resolve from the classpath folder /template.
     */
    protected Configuration getConfiguration() throws IOException, TemplateException {
        Configuration configuration = new Configuration();
        configuration.setSetting("template_update_delay", "0");
        configuration.setClassForTemplateLoading(getClass(),"/template");
        configuration.setDefaultEncoding("UTF-8");

        return  configuration;
    }

    public void generateCode(Map<String, Object> codeDataMap, String templateFileName, String generateFileType)
            throws IOException, TemplateException {
        // With codeGenVersion v2 and POJO_TEMPLATE the name becomes v2/entity_template.ftl, which
        // is loaded from /template/v2. A missing codeGenVersion becomes the text null in the name.
        templateFileName = codeDataMap.get("codeGenVersion")+"/"+templateFileName;
        generateFile(codeDataMap, templateFileName, generateFileType);
    }

    private void generateFile(Map<String,Object> codeDataMap,String templateFileName,String generateFileType)
            throws IOException, TemplateException {
        Template template = getConfiguration().getTemplate(templateFileName);
        String filePath  =  this.generateCodePath(codeDataMap,generateFileType);
        // The folder is everything before the last backslash. A path for an unmatched type ends in
        // src\main\ and so names a directory, and opening the stream below then throws.
        String dir  = filePath.substring(0,filePath.lastIndexOf("\\"));
        createDir(dir);
        File file = new File(filePath);
        if(!file.exists()){
            file.createNewFile();
        }

        // FileOutputStream truncates the file, so an existing file is overwritten.
        // Try-with-resources closes the writer even when processing throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file),"UTF-8")) {
            template.process(codeDataMap,writer);
            writer.flush();
        }
    }

    /***
     * 生成路径
     * @param codeDataMap 页面上获得的数据
     * @param generateFileType 生成文件类型
     */
    protected String generateCodePath(Map<String,Object> codeDataMap,String generateFileType){
        String rootDirName = (String)codeDataMap.get("rootDirName");
        String projectName = (String)codeDataMap.get("projectName");
        StringBuffer path = new StringBuffer();
        // codeGeneratePath is appended as it stands, so it must already end with a separator. For
        // example, D:\gen\ with rootDirName app gives the root D:\gen\app\src\main\.
        path.append(codeDataMap.get("codeGeneratePath").toString()).append(rootDirName).append("\\").append(GenCodeDataCfg.BASE_PATH);
        // Each package name is the folder template turned into dots and then formatted, so
        // POJO_PATH with projectName demo gives com.ay.jrds.demo.entity. These puts run on every
        // call, whatever the file type.
        codeDataMap.put("pojoPackagePath", String.format(getPckagePath(GenerateBaseFactory.POJO_PATH), projectName));
        codeDataMap.put("voPackagePath", String.format(getPckagePath(GenerateBaseFactory.VO_PATH), projectName));
        codeDataMap.put("controllerPackagePath", String.format(getPckagePath(GenerateBaseFactory.CONTROLLER_PATH), projectName));
        codeDataMap.put("servicePackagePath", String.format(getPckagePath(GenerateBaseFactory.SERVICE_PATH), projectName));

        if(generateFileType.equals(GenCodeDataCfg.POJO)){
            path.append(String.format(GenerateBaseFactory.POJO_PATH, projectName)).append(codeDataMap.get("pojoName")).append(".java");
        }else if(generateFileType.equals(GenCodeDataCfg.VO)) {
            // VO files are named pojoName plus Vo.java, so pojoName User gives UserVo.java.
            path.append(String.format(GenerateBaseFactory.VO_PATH, projectName)).append(codeDataMap.get("pojoName")).append("Vo.java");
        }else if (generateFileType.equals(GenCodeDataCfg.CONTROLLER)){
            path.append(String.format(GenerateBaseFactory.CONTROLLER_PATH, projectName)).append(codeDataMap.get("pojoName")).append("Controller").append(".java");
        }else  if (generateFileType.equals(GenCodeDataCfg.SERVICE)){
            path.append(String.format(GenerateBaseFactory.SERVICE_PATH, projectName)).append(codeDataMap.get("pojoName")).append("Service").append(".java");

        }else if (generateFileType.equals(GenCodeDataCfg.ADD_HTML)){
                // Page names come from the map: pojoName User gives addUser.html here. The list
                // page uses pojoNameLowerCase instead.
                path.append(String.format(GenCodeDataCfg.HTML_PATH,projectName)).append(codeDataMap.get("packageName")).append("\\\\")
                        .append("html").append("\\\\").append("add").append(codeDataMap.get("pojoName")).append(".html");

        }else if (generateFileType.equals(GenCodeDataCfg.LIST_HTML)){
                path.append(String.format(GenCodeDataCfg.HTML_PATH,projectName)).append(codeDataMap.get("packageName")).append("\\\\")
                        .append("html").append("\\\\").append(codeDataMap.get("pojoNameLowerCase")).append(".html");

        }else if (generateFileType.equals(GenCodeDataCfg.UPDATE_HTML)){
                path.append(String.format(GenCodeDataCfg.HTML_PATH,projectName)).append(codeDataMap.get("packageName")).append("\\\\")
                        .append("html").append("\\\\").append("update").append(codeDataMap.get("pojoName")).append(".html");

        }else if (generateFileType.equals(GenCodeDataCfg.VIEW_HTML)){
                path.append(String.format(GenCodeDataCfg.HTML_PATH,projectName)).append(codeDataMap.get("packageName")).append("\\\\")
                        .append("html").append("\\\\").append("view").append(codeDataMap.get("pojoName")).append("Detail").append(".html");
        }

        return path.toString();
    }


    /**
     * 转化packagePath
     * @param path
     * @return
     */
    protected String getPckagePath(String path){
        // Drops each java segment and joins the rest with dots, each segment led by a dot that
        // substring(1) later strips. For example, java\com\ay\jrds\%s\vo\ gives com.ay.jrds.%s.vo.
        // If no segment survives, substring(1) throws.
        StringBuffer javaPckagePath = new StringBuffer("");
        String [] pojoPackagePathArray = path.split("\\\\");
        for(String ph:pojoPackagePathArray){
            if(!"java".equals(ph)){
                javaPckagePath.append(".").append(ph);
            }
        }
        return javaPckagePath.toString().substring(1);
    }


    /**
     * Creates the first two segments together with mkdirs, then each deeper segment with its own
     * mkdir, so D:\gen\app makes D:\gen and then app. A dir with fewer than two segments throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void createDir(String dir){
        String [] dieFiles = dir.split("\\\\");
        File rootFile = new File(dieFiles[0]+"\\"+dieFiles[1]);
        if(!rootFile.exists()){
            rootFile.mkdirs();
        }
        File file = rootFile;
        for(int i= 2;i<dieFiles.length;i++){
            file =  new File(file,dieFiles[i]);
            if(!file.exists()){
                file.mkdir();
            }
        }
    }
}
